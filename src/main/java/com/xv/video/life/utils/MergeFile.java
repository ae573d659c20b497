/*
 * Joins numbered video parts in a directory into one .mp4 file beside it, optionally
 * AES-decrypting each part with AesUtils.aesDecry. Parts are kept only if their names become
 * integers once a fixed marker string is removed, and they are sorted by that number. Each part is
 * then read whole into memory, decrypted as a separate ciphertext, and appended to the output in
 * order.
 */
package com.xv.video.life.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class MergeFile {
    /**
     * file must be a directory: otherwise listFiles returns null and the stream call throws before
     * the try, so false is not returned. Any read, decrypt or write failure inside the try returns
     * false.
     */
    public static boolean mergeFile(File file,String encryptKey,boolean isEncrypted) {

        // 遍历文件，只保留名称为数字的分片
        List<File> list = Arrays.stream(file.listFiles()).filter(part -> {
            try {
                // A name made of the marker plus "12" becomes 12. Names that don't reduce to an
                // integer throw here and are skipped.
                Integer.parseInt(part.getName().replaceAll("Y2hlbmppbmdjb25n",""));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }).collect(Collectors.toList());

        // Sorts numerically, so part 2 comes before part 10, unlike a plain name sort.
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                return Integer.parseInt(first.getName().replaceAll("Y2hlbmppbmdjb25n",""))
                        - Integer.parseInt(second.getName().replaceAll("Y2hlbmppbmdjb25n",""));
            }
        });

        for (int i=0;i<list.size();i++){
            System.out.println(list.get(i).getName());
        }


        // 创建合并流对象
        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(file.getParent() + "/" + file.getName() + ".mp4"), true)) {
            // 遍历，创建流对象，指定读取路径
            for (int i = 0; i < list.size(); i++) {
                try (FileInputStream fileInputStream = new FileInputStream(list.get(i))) {
                    // 创建字节数组
                    byte[] bytes = new byte[1024 * 4];
                    // 每次读取数组中的数据量
                    int len = 0;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // 循环读取数值
                    while ((len = fileInputStream.read(bytes, 0, bytes.length)) != -1) {
                        baos.write(bytes, 0, len);
                    }
                    byte[] todecodeBytes = baos.toByteArray();
                    baos.close();
                    // Each part is decrypted on its own because each carries its own padding. A
                    // wrong key or a part that isn't made of whole 16-byte blocks throws, and the
                    // merge returns false.
                    if (isEncrypted) {
                        todecodeBytes = AesUtils.aesDecry(todecodeBytes, encryptKey);
                    }
                    fileOutputStream.write(todecodeBytes);
                }
            }
            // 输出流由 try 关闭；任一分片读取或解密失败则返回 false
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
