/*
 * Builds a signed GET URL that sends one templated SMS. getUrl gathers the common request
 * parameters: the HMAC-SHA1 method, a fresh random nonce, a UTC timestamp and JSON format. It adds
 * the SendSms fields, sorts everything by key and percent-encodes it with specialUrlEncode. It
 * then signs the canonical string with sign and prefixes the result with the SMS endpoint read
 * from ConfigManager. Credentials, template code and sign name are static fields read by every
 * call; nothing else is kept between calls.
 */
package com.mimeza.goalcountdown.my;

import com.mimeza.goalcountdown.ConfigManager;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TaoBaoSms {
    /**
     * Static and non-final, so each getUrl call uses whatever values these hold at that moment.
     */
    protected static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    protected static String accessSecret = "YOUR_ACCESS_SECRET";

    protected static String TemplateCode = "SMS_162523194";
    protected static String SignName = "倒计时";

    /**
     * phoneNumbers goes in unchanged as the PhoneNumbers value, and code becomes the template's
     * only variable. Throws if UTF-8 or the HmacSHA1 algorithm is unavailable.
     */
    public static String getUrl(String phoneNumbers, String code) throws Exception {
        /**组装系统参数**/
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // The pattern writes a literal Z, so the formatter must run in GMT for the timestamp to be
        // UTC.
        df.setTimeZone(
                new SimpleTimeZone(0, "GMT"));
        Map<String, String> paras =
                new HashMap<String, String>();
        paras.put("SignatureMethod",
                "HMAC-SHA1");
        // A new random UUID per call makes each signed URL distinct, even when the same number and
        // code are sent twice.
        paras.put("SignatureNonce",
                UUID.randomUUID().toString());
        paras.put("AccessKeyId",
                accessKeyId);
        paras.put("SignatureVersion",
                "1.0");
        paras.put("Timestamp",
                df.format(new Date()));
        paras.put("Format",
                "JSON");

        /**组装应用级参数即短信模板中的变量和值**/
        paras.put("Action",
                "SendSms");
        paras.put("Version",
                "2017-05-25");
        paras.put("RegionId",
                "cn-hangzhou");
        paras.put("PhoneNumbers",
                phoneNumbers);
        paras.put("SignName",
                SignName);


        // Example: code 4821 gives {"code":"4821"}.
        paras.put("TemplateParam", String.format("{\"code\":\"%s\"}", code));
        paras.put("TemplateCode",
                TemplateCode);
        if (paras.containsKey("Signature")) {
            paras.remove("Signature");
        }
        /**对参数进行排序**/
        Map<String, String> sortParas = new TreeMap<String, String>();
        // TreeMap orders keys by natural String order (AccessKeyId before Action before Format),
        // and the signature is computed over that order.
        sortParas.putAll(paras);
        Iterator<String> it = sortParas.keySet().iterator();
        StringBuilder sortQueryStringTmp = new StringBuilder();
        while (it.hasNext()) {
            String key = it.next();
            // Each pair is prefixed with &. The builder therefore starts with a stray & that is
            // dropped for signing. It is kept when the URL is assembled, where it joins the pairs
            // to the Signature parameter.
            sortQueryStringTmp.append("&")
                    .append(specialUrlEncode(key)).append("=")
                    .append(specialUrlEncode(paras.get(key)));
        }
        String sortedQueryString = sortQueryStringTmp.substring(1);// 去除第一个多余的&符号
        /**构造待签名字符串**/
        String stringToSign = "GET&";
        stringToSign +=  specialUrlEncode("/");
        stringToSign += "&";
        stringToSign += specialUrlEncode(sortedQueryString);
        /**计算签名**/
        String sign = sign(accessSecret + "&", stringToSign);

        /**拼接请求地址**/
        String signature = specialUrlEncode(sign);
        String url = ConfigManager.getInstance().getSmsUrl() + "?Signature=" + signature
                + sortQueryStringTmp;
        return url;
    }


    /**
     * URLEncoder does form encoding, and the replacements turn it into strict percent encoding.
     * Example: "a b*~" gives "a+b*%7E" and then "a%20b%2A~". A literal + in the input is already
     * %2B after URLEncoder, so the first replace only touches spaces.
     */
    public static String specialUrlEncode(String value) throws Exception {
        return java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /**
     * Keys the Mac with the UTF-8 bytes of accessKeySecret. It then passes the 20-byte HMAC-SHA1
     * digest of stringToSign to Base64.encode.
     */
    public static String sign(String accessKeySecret, String stringToSign) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
        byte[] signData = mac.doFinal(stringToSign.getBytes("UTF-8"));
        return Base64.encode(signData);
    }
}
