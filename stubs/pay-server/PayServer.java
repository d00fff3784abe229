/*
 * STAND-IN: not the real payment, statistics or channel server. A small loopback server that
 * speaks what the payment SDK sends (see unnamed.JsonRequestBase/BaseResponse and DesProxy), so
 * the pay screens can run on this machine. Point the SDK at it with the system property
 * pay.server=http://127.0.0.1:PORT/ (read by unnamed.AppEnv.url).
 *
 * Run: java -cp <android-all jar, for org.json> stubs/pay-server/PayServer.java [port]
 * Orders are unpaid unless a test sets them paid: POST /test/paid with body "1" (or "0").
 * POST /test/badsign with "1" signs the next replies wrongly; GET /test/received lists the
 * statistics and channel posts received so far (one "path body" a line); POST /test/fee with a fee
 * type prices the next orders with it ("own": an item already owned, nothing to pay); POST
 * /test/texts with a text file ([{"k":..,"v":..}]) serves it zipped as the config download;
 * POST /test/images with image file names (e.g. "selrovan_pay_title.png", space-separated) adds a
 * generated PNG (a plain rectangle, of the size the built-in res/drawable shape of that name gives)
 * under each name to that download;
 * GET /test/cpkeys gives the CP's public key pair "exponent modulus" (hex); POST /test/update
 * with an update type (0 offered, 1 required) makes the next sessions ask for a client update;
 * POST /test/balance sets the coin balance (in fen) the next orders show; POST /test/cptips sets
 * the mode of the CP's tips (0: counted in all, else counted per day). The config asks for an
 * active account for fee type 3 (reg_fee_type), which POST /test/fee "3" gives the next orders.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayServer {
    /** RSA pair for the result signature: the SDK gets the private exponent, the CP the public one. */
    static final BigInteger PUB = BigInteger.valueOf(65537);
    static BigInteger priv;
    static BigInteger modulus;

    static volatile boolean paid;
    static volatile boolean badSign;
    static volatile String feeType = "2";
    static volatile String texts = "";
    static volatile String images = "";
    static volatile String update = "";
    static volatile int balance;
    static volatile int cpTipsMode;
    static final StringBuffer received = new StringBuffer();
    static final Map<String, String> keyValues = new HashMap<>();
    static final Map<String, Integer> keyIndexes = new HashMap<>();
    static final Map<String, String> sessions = new HashMap<>();
    static final SecureRandom random = new SecureRandom();
    static int serial = 1;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        makeRsaPair();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", PayServer::handle);
        server.start();
        System.out.println("pay stand-in on " + port + ", CP keys: appresppkey=0x" + PUB.toString(16) + " appmodkey=0x" + modulus.toString(16));
    }

    /** The merchant's order-signing key handed to the Alipay channel (PKCS#8, base64). */
    static String aliKey;

    static void makeRsaPair() throws Exception {
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        aliKey = java.util.Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        BigInteger p = BigInteger.probablePrime(512, random);
        BigInteger q = BigInteger.probablePrime(512, random);
        modulus = p.multiply(q);
        priv = PUB.modInverse(p.subtract(BigInteger.ONE).multiply(q.subtract(BigInteger.ONE)));
    }

    static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String body = read(ex.getRequestBody());
            if (path.startsWith("/test/paid")) {
                paid = body.trim().equals("1");
                send(ex, 200, "", null);
            } else if (path.startsWith("/test/badsign")) {
                badSign = body.trim().equals("1");
                send(ex, 200, "", null);
            } else if (path.startsWith("/test/received")) {
                send(ex, 200, received.toString(), null);
            } else if (path.startsWith("/test/fee")) {
                feeType = body.trim();
                send(ex, 200, "", null);
            } else if (path.startsWith("/test/texts")) {
                texts = body;
                send(ex, 200, "", null);
            } else if (path.startsWith("/test/images")) {
                images = body.trim();
                send(ex, 200, "", null);
            } else if (path.startsWith("/test/balance")) {
                balance = Integer.parseInt(body.trim());
                send(ex, 200, "", null);
            } else if (path.startsWith("/test/cptips")) {
                cpTipsMode = Integer.parseInt(body.trim());
                send(ex, 200, "", null);
            } else if (path.startsWith("/test/update")) {
                update = body.trim();
                send(ex, 200, "", null);
            } else if (path.startsWith("/test/cpkeys")) {
                send(ex, 200, PUB.toString(16) + " " + modulus.toString(16), null);
            } else if (path.startsWith("/qryConfig") && texts.isEmpty() && images.isEmpty()) {
                send(ex, 204, null, null);
            } else if (path.startsWith("/qryConfig")) {
                ByteArrayOutputStream zip = new ByteArrayOutputStream();
                ZipOutputStream out = new ZipOutputStream(zip);
                out.putNextEntry(new ZipEntry("general.txt"));
                out.write(texts.getBytes(StandardCharsets.UTF_8));
                for (String name : images.isEmpty() ? new String[0] : images.split("\\s+")) {
                    out.putNextEntry(new ZipEntry(name));
                    javax.imageio.ImageIO.write(image(name), "png", out);
                }
                out.close();
                ex.sendResponseHeaders(200, zip.size());
                ex.getResponseBody().write(zip.toByteArray());
                ex.getResponseBody().close();
            } else if (path.equals("/passport") || path.equals("/account") || path.equals("/charge")) {
                command(ex, body, ex.getRequestHeaders().getFirst("Body-Sign"));
            } else {
                received.append(path).append(' ').append(body.replace('\n', ' ')).append('\n');
                send(ex, 200, "", null); // statistics and channel registration
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "", null);
            } catch (Exception ignored) {
            }
        }
    }

    static void command(HttpExchange ex, String raw, String sign) throws Exception {
        JSONObject req = new JSONObject(raw);
        int cmd = req.getInt("CommandID");
        JSONObject in = req.optJSONObject("Body");
        JSONObject out = new JSONObject();
        String session = req.optString("SessionID", "");
        String secret = sessions.get(session);
        int ret = 0;
        String msg = "";
        if (cmd == 769) {
            int index1 = in.getInt("KeyIndex1");
            int index2 = in.getInt("KeyIndex2");
            String keyId = "K" + serial++;
            String keyValue = randomKey(16);
            keyValues.put(keyId, keyValue);
            keyIndexes.put(keyId, index2);
            out.put("KeyIndex", index2).put("KeyID", keyId).put("KeyValue", keyValue);
            String content = envelope(cmd, 0, "", session, out, 0);
            if (!digest(raw).equals(des(Cipher.DECRYPT_MODE, sign, keyAt(index1), null))) {
                content = envelope(cmd, 5, "bad sign", session, new JSONObject(), 0);
            }
            send(ex, 200, content, des(Cipher.ENCRYPT_MODE, digest(content), keyAt(index2), null));
            return;
        }
        if (cmd == 1) {
            String[] sealed = in.getString("EncryptedKey").split(":", 2);
            String keyValue = keyValues.get(sealed[0]);
            if (keyValue == null) {
                send(ex, 200, envelope(32768, 15, "key expired", session, new JSONObject(), 32768), null);
                return;
            }
            String iv = keyAt(keyIndexes.get(sealed[0]));
            if (!digest(raw).equals(des(Cipher.DECRYPT_MODE, sign, keyValue.substring(0, 8), iv))) {
                send(ex, 200, envelope(cmd, 5, "bad sign", session, new JSONObject(), 0), "");
                return;
            }
            secret = des(Cipher.DECRYPT_MODE, sealed[1], keyValue, null);
            session = "S" + serial++;
            sessions.put(session, secret);
            out.put("UserID", in.getInt("SessionType") == 3 ? "U1" : "").put("UserToken", randomKey(8))
                    .put("UserKey", randomKey(8)).put("CfgVersion", "1");
            if (!update.isEmpty()) {
                out.put("UpdateType", Integer.parseInt(update)).put("UpdateUrl", "http://127.0.0.1/client.apk");
            }
            String content = envelope(cmd, 0, "", session, out, 0);
            send(ex, 200, content, des(Cipher.ENCRYPT_MODE, digest(content), keyValue.substring(8, 16), iv));
            return;
        }
        if (secret == null || !digest(secret + raw + secret).equals(sign)) {
            send(ex, 200, envelope(cmd, 102, "session invalid", session, out, 0), "");
            return;
        }
        switch (cmd) {
            case 3: // auth
                out.put("DCFlag", 0).put("LeadRegFlag", 0).put("UserName", "");
                break;
            case 4: // register
                out.put("UserID", "U1").put("UserDC", des(Cipher.ENCRYPT_MODE, randomKey(12), secret, null));
                break;
            case 6: // activate
                out.put("Status", 1).put("Key", des(Cipher.ENCRYPT_MODE, randomKey(12), secret, null));
                break;
            case 514: // config
                // every charge type ChargeHelper handles (3, 4 and 5 are listed for a SIM of their operator)
                out.put("Configs", new JSONObject().put("charge_type_list", "1:支付宝#2:神州付#8:游戏点卡#9:财付通#15:银联#16:联动优势#3:移动短信#4:联通短信#5:电信短信#14:易宝话费卡")
                        .put("yingyongdou_rate", "100").put("reg_fee_type", "3").put("CfgVersion", "1")
                        .put("dianka_num", "1").put("dianka_0", "SZX#神州行")
                        .put("shenzhoufu_pay_szx", "5000#10000").put("shenzhoufu_pay_unicom", "5000#10000")
                        .put("shenzhoufu_pay_telecom", "5000#10000").put("yeepayphone_type", "1:移动#2:联通#3:电信")
                        .put("yeepayphone_szx", "5000#10000").put("yeepayphone_unicom", "2000#5000")
                        .put("yeepayphone_telecom", "5000#10000").put("bargainor_id", "B1")
                        .put("liandong_pay", "GOLD:gold:4000").put("liandong_send_num", "10658008123")
                        .put("huajian_unicom_pay", "N:V:4000:1066000").put("huajian_telecom_pay", "T:W:4000:1069000")
                        .put("ali_partner", "P1").put("ali_seller", "seller@example.com").put("ali_rsa_private", aliKey));
                break;
            case 258: // pricing
                int price = in.optInt("Price"), quantity = in.optInt("Quantity");
                boolean owned = feeType.equals("own");
                out.put("OrderID", owned ? "" : "O" + serial).put("TransID", "T" + serial).put("PayOrderID", "P" + serial++)
                        .put("SyncResp", 1)
                        .put("AppRespKey", des(Cipher.ENCRYPT_MODE, priv.toString(16), secret, null))
                        .put("AppModKey", des(Cipher.ENCRYPT_MODE, modulus.toString(16), secret, null))
                        .put("CPName", "Stand-in CP").put("Content", "Gold").put("PayName", "Gold")
                        .put("Phone", "010-1234").put("Email", "cp@example.com").put("Time", "9-18")
                        .put("HelpText", "Ask the stand-in CP")
                        .put("Subject", "Gold").put("Body", "×" + quantity).put("GoodsName", "Gold").put("GoodsDesc", "×" + quantity)
                        // an owned item comes back with its fee type (5) in Price and Total
                        .put("Price", owned ? 5 : price).put("FeeCount", 1).put("Total", owned ? 5 : price)
                        .put("Fees", new JSONArray().put(new JSONObject().put("FeeID", "F1")
                                .put("FeeType", owned ? 5 : Integer.parseInt(feeType)).put("Price", price).put("Count", 1)
                                .put("FeeTip", String.format("%.2f元", price / 100.0))))
                        .put("CPTips", new JSONArray().put(new JSONObject().put("Mode", cpTipsMode).put("Title", "Thanks")
                                .put("Detail", "The gold is on its way").put("Seq", 1).put("Count", 1)))
                        .put("Activities", new JSONArray().put(new JSONObject().put("ActivityID", 20)
                                .put("Status", 0).put("Title", "Double gold").put("Content", "Twice the gold today")));
                JSONArray options = new JSONArray();
                int[] types = {7, 1, 2, 3, 4, 5, 8, 9, 14, 15, 16}; // every pay type PayActivity handles
                String[] names = {"应用豆", "支付宝", "神州付", "联动短信", "华建短信", "华建电信短信", "游戏点卡", "财付通", "易宝话费卡", "银联", "联动优势"};
                for (int i = 0; i < types.length; i++) {
                    options.put(new JSONObject().put("PayType", types[i]).put("Description", names[i])
                            .put("Discount", 100).put("Type", 1).put("Balance", types[i] == 7 ? balance : 0));
                }
                out.put("PayOptions", options);
                break;
            case 259: // charge query: an unpaid recharge is an error
                out.put("Status", 0).put("Balance", paid ? 100000 : 0);
                if (!paid) {
                    ret = 4;
                    msg = "Order not paid";
                }
                break;
            case 272: // pay query: 0 paid, 99 not yet
                out.put("Status", paid ? 0 : 99);
                break;
            case 513: // coin pay
            case 516: // free-item confirm
                if (!paid) {
                    ret = 4;
                    msg = "Order not paid";
                }
                break;
            case 533: // card pay: the card is taken, the order stays unpaid until queried
            case 537: // card recharge
                break;
            case 515: // consume history: 13 records, paged
                JSONArray records = new JSONArray();
                for (int i = in.optInt("Offset"); i < Math.min(13, in.optInt("Offset") + in.optInt("PageSize")); i++) {
                    records.put(new JSONObject().put("Time", "20261215120000").put("Content", "Gold " + i)
                            .put("Amount", 100).put("TransID", "T" + i).put("Ware", "Gold").put("WareQuantity", 1)
                            .put("CPName", "Stand-in CP"));
                }
                out.put("Records", records);
                break;
            case 260: // charge order
            case 261: // HuaJian signature
            case 262: // TenPay token
            case 263: // UmPay trade
            case 264: // NowPay trade
                out.put("OrderNo", "C" + serial).put("TransID", "T" + serial).put("Sign", "SIG" + serial)
                        .put("TokenID", "TOK" + serial).put("TradeNo", "TR" + serial).put("TN", "TN" + serial++)
                        .put("Mode", "01");
                break;
            default:
                break;
        }
        String content = envelope(cmd, ret, msg, session, out, 0);
        send(ex, 200, content, digest(secret + content + (badSign ? "x" : secret)));
    }

    static String envelope(int cmd, int ret, String msg, String session, JSONObject body, int errorCode) throws Exception {
        return new JSONObject().put("CommandID", cmd == 32768 ? cmd : cmd | 0x8000).put("RetCode", ret)
                .put("RetMsg", msg).put("ErrorCode", errorCode).put("SessionID", session).put("Body", body).toString();
    }

    /** A plain image of the size (dp, as pixels at mdpi) of the built-in drawable it replaces; 8 x 8 without one. */
    static java.awt.image.BufferedImage image(String name) throws Exception {
        java.nio.file.Path shape = java.nio.file.Paths.get("res/drawable", name.replaceFirst("\\.png$", ".xml"));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<size[^>]*android:width=\"(\\d+)dp\"[^>]*android:height=\"(\\d+)dp\"")
                .matcher(java.nio.file.Files.exists(shape) ? new String(java.nio.file.Files.readAllBytes(shape), StandardCharsets.UTF_8) : "");
        boolean sized = m.find();
        return new java.awt.image.BufferedImage(sized ? Integer.parseInt(m.group(1)) : 8, sized ? Integer.parseInt(m.group(2)) : 8,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
    }

    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    static void send(HttpExchange ex, int status, String content, String sign) throws Exception {
        if (sign != null) {
            ex.getResponseHeaders().add("Body-Sign", sign);
        }
        byte[] data = content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, content == null ? -1 : data.length);
        OutputStream out = ex.getResponseBody();
        out.write(data);
        out.close();
    }

    // --- mirror of com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy ---

    static String digest(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static String keyAt(int index) throws Exception {
        return digest("selrovan_pay_1_" + index).substring(0, 8);
    }

    static String des(int mode, String text, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(iv == null ? "DES/ECB/PKCS5Padding" : "DES/CBC/PKCS5Padding");
            SecretKeySpec spec = new SecretKeySpec(eight(key), "DES");
            if (iv == null) {
                cipher.init(mode, spec);
            } else {
                cipher.init(mode, spec, new IvParameterSpec(eight(iv)));
            }
            if (mode == Cipher.ENCRYPT_MODE) {
                StringBuilder hex = new StringBuilder();
                for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02X", b & 0xff));
                }
                return hex.toString();
            }
            byte[] in = new byte[text.length() / 2];
            for (int i = 0; i < in.length; i++) {
                in[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] eight(String key) {
        byte[] out = new byte[8];
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(raw, 0, out, 0, Math.min(8, raw.length));
        return out;
    }

    static String randomKey(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < length; i++) {
            key.append(chars.charAt(random.nextInt(chars.length())));
        }
        return key.toString();
    }
}
