package com.syroto.commons.core.version;

/**
 * Give access to the current running product version informations.
 * 
 */
public class VersionManager {

    /** The product version. */
    private static String PRODUCT_VERSION = null;

    /**
     * Set version. Only the first call takes effect.
     * 
     * @param version the version to set
     */
    public static void setProductVersion(String version) {
        // The first non-null value wins; passing null leaves the version unset.
        if (PRODUCT_VERSION == null)
            PRODUCT_VERSION = version;
    }

    /**
     * Get version string representation.
     * 
     * @return the version
     */
    public static String getProductVersion() {
        // Null until a non-null version has been set.
        return PRODUCT_VERSION;
    }

}
