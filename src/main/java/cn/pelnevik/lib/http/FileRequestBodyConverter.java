/*
 * Retrofit converter that builds a multipart form body from a parameter map, with one "file" part
 * for each entry of "filePathList". An entry may be a File or anything whose string form is a
 * path. Each part wraps its file in FileProgressRequestBody together with the map's
 * "UploadOnSubscribe", so upload progress accumulates there.
 */
package cn.pelnevik.lib.http;

import android.util.ArrayMap;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 把 "filePathList" 中的文件转为 multipart/form-data 请求体
 */
public class FileRequestBodyConverter implements Converter<ArrayMap<String, Object>, RequestBody> {

    @Override
    public RequestBody convert(ArrayMap<String, Object> map) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        UploadOnSubscribe subscribe = (UploadOnSubscribe) map.get("UploadOnSubscribe");
        List<?> list = (List<?>) map.get("filePathList");
        // If the list is missing or empty, build throws, because an OkHttp multipart body needs at
        // least one part.
        if (list != null) {
            for (Object item : list) {
                File file = item instanceof File ? (File) item : new File(String.valueOf(item));
                builder.addFormDataPart("file", file.getName(), new FileProgressRequestBody(file, "multipart/form-data", subscribe));
            }
        }
        return builder.build();
    }
}
