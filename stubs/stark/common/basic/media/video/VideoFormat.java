// Stand-in for the vendor framework's video format enum (not served), plain: only the type is used.
package stark.common.basic.media.video;

public enum VideoFormat {
}
