/*
 * Splits a Retrofit response into onSuccess for 2xx codes or onFailure carrying the HTTP message.
 * Transport errors arrive through the same onFailure, which is Callback's own method. onLoading
 * receives progress from FileRequestBody.
 */
package cn.pelnevik.lib.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class DownCallback<T> implements Callback<T> {
    public long contentLenth = 0;

    public DownCallback() {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, new Throwable(response.message()));
        }

    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public abstract void onFailure(Call<T> call, Throwable t);

    public abstract void onLoading(long total, long progress);
}
