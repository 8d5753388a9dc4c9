/*
 * Supplies FileRequestBodyConverter for request bodies only when the service method carries
 * @UpLoadFileType. Otherwise it returns null, so Retrofit moves on to the next registered factory.
 * Response bodies fall through to Converter.Factory's default behaviour.
 */
package cn.pelnevik.lib.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FileConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof UpLoadFileType) {
                return new FileRequestBodyConverter();
            }
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] methodAnnotations, Retrofit retrofit) {
        return super.responseBodyConverter(type, methodAnnotations, retrofit);
    }
}
