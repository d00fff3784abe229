/*
 * Holds a reply body together with the signature from its Body-Sign header, and checks one against
 * the other. The security type is set by the caller after the body is parsed, and it picks one of
 * three checks in verify(). Until it is set the type is 0, which selects the shared-key digest
 * check.
 */
package unnamed;

import android.net.ParseException;
import android.text.TextUtils;

import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import org.json.JSONException;

public final class SignedResponse
{
    /**
     * Null when built from content alone; the two-argument constructor stores it with a trailing
     * space.
     */
    private String sign;
    private String content;
    private int securityType = 0;
    
    public SignedResponse(String content){
        this.content = content;
    }
    
    /**
     * For example, ABC is stored as ABC with a space appended, while a value already ending in a
     * space is kept as it is. A null sign throws here.
     */
    public SignedResponse(String sign, String content)
    {
        if (sign.endsWith(" ")) {
            this.sign = sign;
        } else {
            this.sign = sign + " ";
        }
        this.content = content;
    }
    
    public final String getContent()
    {
        return content;
    }
    
    public final void setSecurityType(int secType){
        securityType = secType;
    }
    
    public final boolean verify(String key)
    {
        boolean verified = false;
        // sign decrypted with the key pair held by KeyManager
        if(32769 == securityType){
            String newSign = DesProxy.digest(content);
            String desA = null;
            String desB = null;
                KeyManager keyManager = KeyManager.getInstance();
                desA=keyManager.getVerifyKey();  
                desB=keyManager.getVerifyIv();  
            verified = newSign
                    .equals(DesProxy.decrypt(sign, desA, desB));
        }
        // sign decrypted with the key index carried in the response body
        else if(33537==securityType){
            
            String decodeVersion = null;
            LoginResponse loginResp = new LoginResponse();
            try {
                
                loginResp.parse(content);
                // Parse failures leave verified false; the key index read from the body selects
                // the decryption key.
                decodeVersion = DesProxy.decrypt(sign, loginResp.keyIndex);
                    
                String newSign = DesProxy.digest(content);
                verified = (!TextUtils.isEmpty(newSign)) && (newSign.equals(decodeVersion));
                
            }catch(ParseException e){
                
            }catch(JSONException e){
                
            }
        }
        // otherwise the sign is the digest of the body wrapped in the shared key
        else{
            // Compares against the trimmed sign, which drops the appended space, so for a header
            // value of ABC the digest of key + content + key must equal ABC.
            verified = DesProxy.digest(key + content + key)
                    .equals(sign.trim());
        }
        
        return verified;
    }
}
