package ads.bridge;

/**
 * The open API whose settings AdCallbackBridge checks before building its translate helper.
 */
public enum OpenApiType {
    /**
     * The sole constant, so a switch over this enum needs only one case.
     */
    BD_TRANSLATE
}
