/*
 * Stores objects in the "object_data_save" shared preferences file: saveObject serializes an
 * object with ObjectOutputStream, encodes the bytes as uppercase hex and commits that string under
 * the key, and readObject decodes the hex and deserializes it back. The two hex helpers must stay
 * inverses of each other, since every stored string is read back through StringToBytes. I/O and
 * class-lookup failures are printed and swallowed, so a failed read returns null.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * 对象持久化保存工具
 */
public class ObjectSaveUtil {

    public static final String FILENAME = "object_data_save";

    /**
     * 16进制String转byte[]
     */
    public static byte[] StringToBytes(String src) {
        // Uppercasing lets lowercase digits decode too; an odd-length string cannot form whole
        // bytes, so it yields null.
        src = src.toUpperCase().trim();
        if (src.length() % 2 != 0) {
            return null;
        }
        byte[] srcBytes = new byte[src.length() / 2];
        // Each pass consumes two characters, because i is incremented again inside the loop.
        for (int i = 0; i < src.length(); i++) {
            int h, l, total;
            h = src.charAt(i);
            if (h >= '0' && h <= '9')
                h -= '0';
            else if (h >= 'A' && h <= 'F')
                h -= 'A' - 10;
            else
                return null;
            total = h * 16;
            i++;
            l = src.charAt(i);
            if (l >= '0' && l <= '9')
                l -= '0';
            else if (l >= 'A' && l <= 'F')
                l -= 'A' - 10;
            else
                return null;
            total += l;
            // After the second increment i is odd, so i / 2 is the byte index; for "1F", h=1 gives
            // 16, l=15 gives 31, stored at index 0.
            srcBytes[i / 2] = (byte) total;
        }
        return srcBytes;
    }

    /**
     * byte[] to String
     */
    public static String bytesToHexString(byte[] param) {
        if (param == null) {
            return null;
        } else if (param.length == 0) {
            return "";
        }
        // The capacity is only a starting size; the buffer grows to two characters per byte.
        StringBuffer sb = new StringBuffer(param.length);
        String sTemp;
        for (int i = 0; i < param.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255, so -1 becomes "ff" and then
            // "FF".
            sTemp = Integer.toHexString(0xFF & param[i]);
            if (sTemp.length() < 2) {
                // Pads single-digit values, so 10 ("a") is written as "0A" and every byte takes
                // exactly two characters.
                sb.append(0);
            }
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 保存对象
     */
    public static void saveObject(Context context, String cacheKey, Object saveObject) {
        try {
            // 保存对象
            SharedPreferences.Editor sharedata = context.getSharedPreferences(FILENAME, 0).edit();
            //先将序列化结果写到byte缓存中，其实就分配一个内存空间
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // A non-serializable object makes writeObject throw an IOException, which the catch
            // block below absorbs, so nothing is stored.
            ObjectOutputStream os = new ObjectOutputStream(bos);
            //将对象序列化写入byte缓存
            os.writeObject(saveObject);
            //将序列化的数据转为16进制保存
            String bytesToHexString = bytesToHexString(bos.toByteArray());
            //保存该16进制数组
            sharedata.putString(cacheKey, bytesToHexString);
            //提交
            sharedata.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取对象
     **/
    public static Object readObject(Context context, String cacheKey) {
        try {
            SharedPreferences sharedata = context.getSharedPreferences(FILENAME,
                    0);
            if (sharedata.contains(cacheKey)) {
                //读出16进制数据
                String formerObject = sharedata.getString(cacheKey, "");
                // A key holding an empty string is treated as having no object.
                if (TextUtils.isEmpty(formerObject)) {
                    return null;
                }
                //String转Byte
                byte[] objectByte = StringToBytes(formerObject);
                ByteArrayInputStream bis = new ByteArrayInputStream(objectByte);
                ObjectInputStream is = new ObjectInputStream(bis);
                //返回反序列化得到的对象
                Object readObject = is.readObject();
                return readObject;
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        //所有异常返回null
        return null;

    }

}
