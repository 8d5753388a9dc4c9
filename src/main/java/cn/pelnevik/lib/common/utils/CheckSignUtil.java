/*
 * Verifies the app's signing certificate: check compares an expected fingerprint string with one
 * computed from the installed package. getCertificateSHA1Fingerprint takes the first signer
 * certificate from PackageManager, parses it as X.509 and computes the MD5 digest of its encoded
 * form. byte2HexFormatted then renders that digest as uppercase hex pairs joined by colons.
 * showSignDialog shows the mismatch warning and reports any dismissal to the listener as a
 * positive click.
 */
package cn.pelnevik.lib.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.pelnevik.lib.common.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 检测当前签名
 */
public class CheckSignUtil {

    /**
     * 弹出提示框 使用中状态
     * @param context
     * @param clickListener
     */
    public static void showSignDialog(Context context, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("安全提示");
        String tip = context.getString(R.string.check_sign_tip);
        builder.setMessage(tip);
        builder.setPositiveButton("知道了", clickListener);
        Dialog dialog = builder.create();
        dialog.setOnDismissListener(dialogInterface -> clickListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static String byte2HexFormatted(byte[] arr) {
        // Each byte becomes two hex digits, followed by a colon except after the last one: {0x0A,
        // (byte)0xAB} gives "0A:AB".
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Negative bytes sign-extend, so (byte)0xAB gives "ffffffab" and only the last two
            // characters "ab" are kept; a single digit such as "a" is padded to "0a".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1)
                h = "0" + h;
            if (l > 2)
                h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1))
                str.append(':');
        }
        return str.toString();
    }
    /**
     * 验证签名是否正确
     */
    public static boolean check(Context context, String signStr){
        String realSign = getCertificateSHA1Fingerprint(context);
        // The computed side is "" on failure, so any non-empty expected value then fails. A match
        // needs the exact format: 16 MD5 bytes as 32 uppercase hex digits separated by 15 colons.
        return TextUtils.equals(realSign,signStr);
    }

    private static String getCertificateSHA1Fingerprint(Context context) {
        //获取ContextWrapper对象中的包管理器
        PackageManager mPackageManager =  context.getPackageManager();
        //获取当前要获取 SHA1 值的包名，也可以用其他的包名，但需要注意，
        //在用其他包名的前提是，此方法传递的参数 Context 应该是对应包的上下文。
        String packageName = context.getPackageName();
        //返回包括在包中的签名信息
        int flags = PackageManager.GET_SIGNATURES;

        //签名信息
        Signature[] signatures ;
        try {

            //签名信息
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                signatures = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo.getApkContentsSigners();

            } else {
                PackageInfo packageInfo = mPackageManager.getPackageInfo(packageName, flags);
                //获取到所有的签名信息
                 signatures = packageInfo.signatures;
            }
            // 获取到 第一个签名的内容  可以看到能获取多个签名，但是这里只需要一个
            byte[] cert = signatures[0].toByteArray();
            // 将 签名转换为字节数组流
            InputStream input = new ByteArrayInputStream(cert);

            // 证书工厂类
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            // X509 证书，X.509 是一种非常通用的证书格式
            X509Certificate c = (X509Certificate) cf.generateCertificate(input);
            // 摘要算法的类，这里使用 MD5
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 计算证书的 MD5 摘要
            byte[] publicKey = md.digest(c.getEncoded());
            // 转换为16进制，得到 MD5 值
            String hex = byte2HexFormatted(publicKey);
            //上面这部分的作用就是获得当前包的 MD5 值

            return hex.trim();
        }catch (Exception e) {
            // Any failure, such as an unknown package or an empty signer array, falls through to
            // return "".
            e.printStackTrace();
        }
        return "";

    }
}
