/*
 * Sends one signed request body to the payment server and wraps the reply as a SignedResponse.
 * request() picks the route: when useProxy() reports a non-Wi-Fi network with a system proxy,
 * postJson() posts JSON through Apache HttpClient; otherwise openConnection2() writes the body
 * over HttpURLConnection, and getResponseStream() and readStreamToString() read the reply. The
 * connection, stream, client and HTTP response are kept in fields so request() can still read the
 * Body-Sign reply header after a helper returns. Because of that shared state, an instance handles
 * one request at a time.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class HttpTransport
{
    private Context context;
    
    public HttpTransport(Context context)
    {
        this.context = context;
    }
    
    /**
     * Set by request() on the direct route and read there again for the Body-Sign header; cleared
     * after a failure.
     */
    private HttpURLConnection connection = null;
    private InputStream inputStream = null;
    /**
     * Assigned only when a reply is fully handled. request() returns it, so after a failure it
     * holds whatever an earlier call left, which is null on a fresh instance.
     */
    private SignedResponse result = null;
    private HttpClient httpClient = null;
    private HttpPost httpPost = null;
    /**
     * Kept from postJson() so request() can read the Body-Sign header on the proxied route.
     */
    private HttpResponse httpResponse = null;
    
    /**
     * Accepts only 200 and 302. Any other code, or a failure opening the stream, closes and clears
     * the inputStream field and rethrows the IOException to request().
     */
    private InputStream getResponseStream(HttpURLConnection conn)
        throws IOException
    {
        int responseCode;
        try {
            responseCode = conn.getResponseCode();
            if ((responseCode != 200) && (responseCode != 302)) {
                throw new IOException("connecting to the server error occurs,response code = " + responseCode);
            }
            inputStream = conn.getInputStream();
            return inputStream;
        }
        catch (IOException e) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                inputStream = null;
            } catch (Exception e1) { }
            throw e;
        }
    }
    
    /**
     * Concatenates all lines without separators, so a body with the two lines a and b comes back
     * as "ab". Returns null for a null stream or on any read error; InputStreamReader decodes with
     * the platform default charset here.
     */
    private static String readStreamToString(InputStream stream)
    {
        try
        {
            if (stream != null)
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                StringBuffer buffer = new StringBuffer();
                String line = "";
                while (true)
                {
                    if ((line = reader.readLine()) == null) {
                        break;
                    }
                    buffer.append(line);
                }
                line = buffer.toString();
                return line;
            }
        }
        catch (Exception e) { }
        return null;
    }
    
    /**
     * Proxied route: posts the body as UTF-8 JSON with 20-second connect and read timeouts and
     * returns the entity text only for status 200, or null for any other status. Every failure is
     * rethrown as a RuntimeException, which request() catches.
     */
    private String postJson(String url, String body, Hashtable headers)
    {
        this.httpPost = new HttpPost(url);
        HttpParams params = new BasicHttpParams();
        params.setParameter("charset", "UTF-8");
      //设置连接超时  
        HttpConnectionParams.setConnectionTimeout(params,20000);
      //设置请求超时  
        HttpConnectionParams.setSoTimeout(params, 20000);
      //此构造函数将使用提供的HttpParams初始化此类的一个新实例。 
        httpClient = new DefaultHttpClient(params);
        
        String result = null;
        try
        {
          httpPost.addHeader("Content-Type", "application/json");
          httpPost.addHeader("charset", "UTF-8");
          httpPost.setEntity(new StringEntity(body.toString(), "UTF-8"));
            // Every header value is written under the Body-Sign name, and setHeader replaces the
            // previous one, so with several entries only the last one enumerated is sent.
            if(headers != null) {
                Enumeration enumeration = headers.keys();
                while(enumeration.hasMoreElements()) {
                    String key = (String) enumeration.nextElement();
                    String val = (String) headers.get(key);
                    httpPost.setHeader("Body-Sign", val);
                }
            }
            httpResponse = this.httpClient.execute(this.httpPost);
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                result = EntityUtils.toString(httpResponse.getEntity());
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * Direct route: opens a POST to the base URL plus path, or to urls[0] when given, sends data
     * as an octet stream with 20-second timeouts, and closes the output stream. The reply is not
     * read here, and the returned connection is null if opening it failed.
     */
    private HttpURLConnection openConnection2(String path, Hashtable headers, byte[] data, String... urls)
    {
        
        String serverURL = AppEnv.url("http://pay.example/");
        
        String url = serverURL+ path;

        if ((urls != null) && (urls.length > 0)) {
            url = urls[0];
        }

        HttpURLConnection httpUrlConnection = null;
        OutputStream os = null;
        try {
            if (useProxy())
            {
                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(android.net.Proxy.getDefaultHost(), android.net.Proxy.getDefaultPort()));
                httpUrlConnection = (HttpURLConnection)new URL(url).openConnection(proxy);
            } else {
                httpUrlConnection = (HttpURLConnection)new URL(url).openConnection();
            }
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setRequestMethod("POST");
            httpUrlConnection.setRequestProperty("Content-Type", "application/octet-stream");
            //设置连接超时时间  
            httpUrlConnection.setConnectTimeout(20000);
            //设置从主机读取数据超时 
            httpUrlConnection.setReadTimeout(20000);
            if(headers != null) {
                Enumeration enumeration = headers.keys();
                while(enumeration.hasMoreElements()) {
                    String key = (String)enumeration.nextElement();
                    String val = (String)headers.get(key);
                    httpUrlConnection.setRequestProperty("Body-Sign", val);
                }
            }

            // Content-Length is the byte count, so a body of 120 UTF-8 bytes sends 120. With null
            // data nothing is written.
            if (data != null)
            {
                httpUrlConnection.setRequestProperty("Content-Length", Integer.toString(data.length));
                os = httpUrlConnection.getOutputStream();
                os.write(data, 0, data.length);
            }
        } catch (Exception e) {
            // a connection that failed part way is still handed back to the caller
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                }
            }
        }

        return httpUrlConnection;
    }

    /**
     * Returns false on Wi-Fi. On any other or unknown network it returns true only when the system
     * reports a default proxy host.
     */
    private boolean useProxy() {
        ConnectivityManager manager = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = manager.getActiveNetworkInfo();

        if ((info != null) && (info.getType() == ConnectivityManager.TYPE_WIFI))

            return false;

        if (android.net.Proxy.getDefaultHost() != null) {
            return true;
        }
        return false;
    }

    /**
     * Builds the URL from AppEnv.url and path, and rejects it before any network use unless it
     * contains :// and starts with http.
     */
    public final SignedResponse request(String path, String body, Hashtable headers, int commandId)
    {
        String serverURL = AppEnv.url("http://pay.example/");
        
        String urlStr = serverURL+ path;
        if (urlStr.indexOf("://") == -1) {
            throw new IllegalArgumentException(urlStr + " is not an right http url,no '://'");
        }
        if (!urlStr.startsWith("http")) {
            throw new IllegalArgumentException(urlStr + " is not an right http url,no \"http\"");
        }
        InputStream is = null;
        SignedResponse jsonResult = null;
        try {
            boolean useproxy = useProxy();
            String responseStr = null;
            if (useproxy) {
                responseStr = postJson(urlStr, body, headers);
            } else {
                // openConnection2 rebuilds the same URL from path itself; urlStr above is only
                // validated and used on the proxied route.
                connection = openConnection2(path, headers, body.getBytes("UTF-8"));
                is = getResponseStream(connection);
                if (connection != null) {
                    responseStr = readStreamToString(is);
                } else {
                    return jsonResult;
                }
            }
            // Replies to commands 1025 and 1026 are wrapped without a signature and without
            // reading any header.
            if ((1025 == commandId) || (1026 == commandId)) {
                result = new SignedResponse(responseStr);
            } else {
                // Other replies are first parsed as a BaseResponse only to read their commandId.
                // For 32768 the reply returns early, unsigned, with that security type already
                // set.
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.parse(responseStr);
                if (baseResponse.commandId == 32768) {
                    jsonResult = new SignedResponse(responseStr);
                    jsonResult.setSecurityType(32768);
                    return jsonResult;
                }
                String bodySign;
                // A missing header makes getHeaders(...)[0] fail on the proxied route, or leaves
                // bodySign null on the direct one so the SignedResponse constructor throws; either
                // way the catch below handles it.
                if (useproxy) {
                    bodySign = this.httpResponse.getHeaders("Body-Sign")[0].getValue();
                } else {
                    bodySign = connection.getHeaderField("Body-Sign");
                }
                result = new SignedResponse(bodySign, responseStr);
            }
        } catch (Exception e) {
            // Any failure, including the RuntimeException from postJson(), is absorbed here after
            // disconnecting and clearing the connection. The caller then gets the result field
            // rather than an exception.
            try {
                if (this.connection != null)
                    this.connection.disconnect();
            } catch (Exception e1) {
            } finally {
                if (this.connection != null)
                    this.connection.disconnect();
                this.connection = null;
            }
        }
        return result;
    }
}
