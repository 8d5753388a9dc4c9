/*
 * Holds one flash_img string that is fixed at its declaration and has no setter.
 */
package cn.zaldavex.back.data.entity;

public final class GlobalSettingsEntity {
    private final String flash_img = "";

    public final String getFlash_img() {
        return this.flash_img;
    }
}
