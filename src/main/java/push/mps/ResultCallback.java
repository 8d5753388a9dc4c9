package push.mps;

/**
 * The error code arrives as a String, not as a number.
 */
public interface ResultCallback {

    /**
     * 调用成功
     * @param msg 返回信息
     */
    void onSuccess(String msg);

    /**
     * 调用失败
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    void onFailed(String errorCode,String errorMessage);
}
