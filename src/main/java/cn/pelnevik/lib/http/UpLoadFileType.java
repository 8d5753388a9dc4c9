/*
 * Marker annotation for methods, kept at runtime so reflection can read it; ServiceApi.uploadFile
 * carries it.
 */
package cn.pelnevik.lib.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UpLoadFileType {
}
