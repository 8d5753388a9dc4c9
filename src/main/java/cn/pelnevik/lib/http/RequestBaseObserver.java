/*
 * Base RxJava observer that hands each emitted value to the abstract onSuccess; onComplete,
 * onError and the extra onProgress hook do nothing unless a subclass overrides them.
 */
package cn.pelnevik.lib.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RequestBaseObserver<V> implements Observer<V> {

    private Disposable disposed;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposed = d;
    }

    @Override
    public void onNext(V value) {
        onSuccess(value);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
    }

    public void onProgress(String progress) {

    }

    public abstract void onSuccess(V value);
}
