/*
 * Runs shell commands and reads Android system properties. exec starts an "sh" process and writes
 * the command line to its standard input, then closes that input so the shell exits after the one
 * command. It waits for the shell to finish and collects its standard output through
 * getStrFromBufferInputSteam. getProperty calls the hidden android.os.SystemProperties.get(String)
 * by reflection, and both are instance methods reached through a lazily created singleton.
 */
package cn.pelnevik.lib.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * @ClassName CommandUtil
 * @Description 权限有限，很多命令无法查询
 */
public class CommandUtil {

    private CommandUtil() {
    }

    static public final CommandUtil getSingleInstance() {
        // The holder class is initialized on the first call, and JVM class initialization creates
        // the single instance exactly once, even across threads.
        return SingletonHolder.INSTANCE;
    }


    public static class SingletonHolder {
        private static final CommandUtil INSTANCE = new CommandUtil();

        private SingletonHolder() {
        }
    }


    /**
     * 输出结果为整段文字
     * @param bis
     * @return
     */
    private static String getStrFromBufferInputSteam(BufferedInputStream bis) {
        if (null == bis) {
            return "";
        }
        // Output is read in 512-byte chunks, and the loop stops at the first read that returns
        // fewer than 512 bytes: 700 bytes arriving as 512 then 188 end after the second read, and
        // -1 at end of stream ends it too.
        int bufferSize = 512;
        byte[] buffer = new byte[bufferSize];
        // 建立一个可变长度的字符串
        StringBuilder result = new StringBuilder();
        try {
            while (true) {
                int read = bis.read(buffer);
                if (read > 0) {

                    String readMessage =
                            new String(buffer, 0, read);
                    result.append(readMessage);
                }
                if (read < bufferSize) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * 执行命令
     * @param command ls 这些都是可以直接执行的命令
     * @return 结果结果
     */
    public String exec(String command) {
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        Process process = null;
        try {
            // exec()方法启动 sh 进程，返回一个进程实例。
       /* 使用Runtime.getRuntime().exec(command)产生一个子进程，返回Process对象，
        此Process就可以控制该子进程的运行
        */
            process = Runtime.getRuntime().exec("sh");
            //向终端写入命令
            bos = new BufferedOutputStream(process.getOutputStream());
            //获取终端输出
            bis = new BufferedInputStream(process.getInputStream());

            //写入命令
            bos.write((command).getBytes());
            bos.write('\n');
            bos.flush();
            // Closing standard input gives the shell end of input, so waitFor returns once the
            // command finishes.
            bos.close();
            //获取进程返回值
            process.waitFor();
            //执行成功，则获取bis中的内容
            return getStrFromBufferInputSteam(bis);
        } catch (Exception e) {
            // 执行失败时返回 null
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    /**
     * 读取属性文件
     * @return
     */
    public String getProperty(String name) {
        String ret = null;

        try {
            /** 通过反射来实例化SystemProperties java类对象 */
            Class<?> spClazz = Class.forName("android.os.SystemProperties");

            Method method = spClazz.getMethod("get", new Class<?>[]{
                    String.class
            });

            // The static get is invoked with a null receiver; a missing class or method, or any
            // other Throwable, leaves the result null.
            Object obj = method.invoke(null, new Object[]{name});

            if (obj != null) {
                //强转为String类型返回
                ret = (String) obj;
            }
        } catch (Throwable e) {
        }

        return ret;
    }
}
