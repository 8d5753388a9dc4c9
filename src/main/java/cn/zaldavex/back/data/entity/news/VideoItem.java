/*
 * Declares a Serializable type with no fields or methods of its own.
 */
package cn.zaldavex.back.data.entity.news;

import java.io.Serializable;

public class VideoItem implements Serializable {

}
