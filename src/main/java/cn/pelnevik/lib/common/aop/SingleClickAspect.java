/*
 * Drops repeated calls to methods annotated with SingleClick when they arrive within the
 * annotation's duration of the last accepted call. One static timestamp is shared by all such
 * methods.
 */
package cn.pelnevik.lib.common.aop;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class SingleClickAspect {

    private static long lastClickTime;

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) {
        try {
            //取出方法的注解
            if (!checkSingleClick(joinPoint)) {
                joinPoint.proceed();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过反射拿到注解的时间参数
     */
    public static boolean checkSingleClick(ProceedingJoinPoint joinPoint) {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        if (method.isAnnotationPresent(SingleClick.class)) {
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            return isFastDoubleClick(singleClick.duration());
        }
        return false;
    }

    /**
     * 是否快速点击
     */
    public static boolean isFastDoubleClick(long duration) {
        long currentTime = System.currentTimeMillis();
        // Example with duration 500: a call accepted at 1000 sets the timestamp; a call at 1300
        // gives 300 < 500 and is dropped without moving the timestamp; a call at 1600 is accepted.
        if (currentTime - lastClickTime < duration) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 单击事件切入点
     */
    public void singleClickMethod() {
    }

}
