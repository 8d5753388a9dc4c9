package push.client;

/**
 * Receives integer status codes; PushClient.register reports every early exit through this
 * callback.
 */
public interface StateListener {

    /**
     * 将状态码传递到回调
     * @param state 状态码
     */
    void onStateChanged(int state);
}
