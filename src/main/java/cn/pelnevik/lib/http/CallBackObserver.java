/*
 * Adapts an RxJava Observer into onSuccess, onFailure and onFinish hooks that subclasses override.
 * onNext compares an HttpResultEntity's httpCode with the success code. On a mismatch,
 * HttpUtil.dealStatus may consume the result; otherwise onFailure is called. Non-null plain values
 * and matching results reach onSuccess. onError becomes onFailure with status 0, and onFinish runs
 * only on completion, not after an error.
 */
package cn.pelnevik.lib.http;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CallBackObserver<T> implements Observer<T> {
    /**
     * Defaults to 200 unless the int constructor sets it; compared only against httpCode of
     * wrapped results.
     */
    private int successCode = 200;

    public CallBackObserver() {
    }

    public CallBackObserver(int successCode) {
        this.successCode = successCode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
        try {
            Object object = value;
            if (value instanceof HttpResultEntity) {  //结果是统一类型的做统一处理
                if (((HttpResultEntity) value).httpCode != successCode) {//状态码不等于成功码 直接走onFailure逻辑
                    if (HttpUtil.getInstance().dealStatus((HttpResultEntity) value)) {//根据不同的状态码处理不同的逻辑
                        return;
                    } else {//根据不同的状态码处理不同的逻辑  如果返回false 说明没有处理 然后让开发者自己去处理
                        onFailure(((HttpResultEntity) value).getStatus(), ((HttpResultEntity) value).getMessage());
                        return;
                    }
                }
            } else {//结果没有采用统一类型的包装类   做统一类型处理
                // A null plain value reports failure with status 0 and an empty message.
                if (object == null) {
                    onFailure(0, "");
                    return;
                }
            }

            //执行到这里说明请求成功  数据也不为空  执行成功回调
            onSuccess(value);  //回调开发者去处理
        } catch (Exception e) {
            // Exceptions thrown by onSuccess or onFailure are printed and swallowed here, so they
            // never reach onError.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        //这里统一处理所有onError的问题 框架使用者不需要再写onError里面的实现
        try {
            // The + "" turns a null message into the text "null" instead of passing null.
            onFailure(0, e.getMessage() + "");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        //这里统一处理所有onComplete的问题 框架使用者不需要再写onComplete里面的实现
        onFinish();
    }

    public void onFinish() {
    }

    public void onSuccess(T t) throws Exception {
    }

    public void onFailure(int status, String msg) throws Exception {
    }
}
