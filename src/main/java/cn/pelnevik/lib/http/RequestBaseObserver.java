package cn.pelnevik.lib.http;

import k.a.j_2;
import k.a.n.b;

/**
 * Every value is handed to onSuccess. Completion, errors and progress do nothing unless a subclass
 * overrides them.
 */
public abstract class RequestBaseObserver<V> implements j_2<V> {

    private b disposed;

    @Override
    public void onSubscribe(b d) {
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
