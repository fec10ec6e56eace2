/*
 * Signs order text with SHA1WithRSA, using an RSA private key given as Base64-encoded PKCS8.
 */
package com.altenix.medicaluser.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 订单信息 RSA 签名
 */
public class SignUtils {

    /**
     * @param content    待签名订单信息
     * @param privateKey PKCS8 私钥（Base64）
     * @return Base64 签名；私钥无效时为空串
     */
    public static String sign(String content, String privateKey) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            java.security.Signature signature = java.security.Signature.getInstance("SHA1WithRSA");
            signature.initSign(key);
            // The text is signed as UTF-8 bytes, and the signature is Base64-encoded with NO_WRAP
            // so it has no line breaks.
            signature.update(content.getBytes("UTF-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
