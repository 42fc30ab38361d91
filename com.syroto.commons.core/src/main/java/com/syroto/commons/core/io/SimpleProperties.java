package com.syroto.commons.core.io;

import com.syroto.commons.core.CommonCoreActivator;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

/**
 * Re-usable Properties class, with extra methods.
 * SimpleProperties instances can be used as standard Properties instances.
 * Children of this class add some getter methods and may have new ones.
 *
 */
public abstract class SimpleProperties extends Properties {

    /**
     * For serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Mandatory keys, for this Properties objects regarding given protocol or model.
     * Initialized using {@link #getMandatoryKeys()}.
     * {@link #checkFormat()} test the value of theses keys.
     */
    private final String[] mandatoryKeys = getMandatoryKeys();

    /**
     * Creates a SimpleProperties from given Properties.
     * 
     * @param defaults Default Properties.
     */
    public SimpleProperties(Properties defaults) {
        // Field initializers run after this super call but before any subclass constructor body or
        // field initializer, so getMandatoryKeys() must not rely on subclass instance state.
        super(defaults);
    }

    /**
     * Creates an empty SimpleProperties.
     */
    protected SimpleProperties() {
        super();
    }

    /**
     * @see SimpleProperties#SimpleProperties()
     * @param in Input stream to unserialize.
     * @throws IOException
     */
    protected SimpleProperties(InputStream in) throws IOException {
        super();
        // Loading does not check mandatory keys; callers run checkMandatoryKeys() or checkFormat()
        // afterwards if needed.
        load(in);
    }

    /**
     * Checks that for each children mandatory key, a property exists for this key.
     *
     */
    public void checkMandatoryKeys() throws BadFormatException {
        // Stops at the first missing key by letting its BadFormatException propagate;
        // checkFormat() reports all missing keys instead.
        for (String key : mandatoryKeys) {
            getMandatory(key);
        }
    }

    /**
     * Checks for each children mandatory key, if a property exists for this key.
     * @return Status of the check.
     */
    public IStatus checkFormat() {
        MultiStatus out = CommonCoreActivator.HELPER.newMultistatus("Check mandatory keys");
        for (String key : mandatoryKeys) {
            try {
                getMandatory(key);
            } catch (BadFormatException e) {
                // One ERROR child is added per missing key, so two missing keys give two children
                // in the returned status.
                out.add(CommonCoreActivator.HELPER.genStatus(IStatus.ERROR, "Cannot find property " + key));
            }
        }
        return out;
    }

    /**
     * Renames a property key.
     * 
     * @param oldKey Old key to replace.
     * @param newKey New key to set.
     * @return True is succeded, else false.
     */
    public boolean swapProperty(String oldKey, String newKey) {
        // containsKey and get only see this table, not the defaults, so a key present only in the
        // defaults returns false and nothing is renamed.
        if (containsKey(oldKey)) {
            // Put happens before remove so the value is never absent from both keys; an existing
            // value under newKey is overwritten.
            put(newKey, get(oldKey));
            remove(oldKey);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @return All keys that are mandatory regarding the protocol.
     */
    protected abstract String[] getMandatoryKeys();

    /**
     * Gets value of a mandatory property key.
     * 
     * @param key Mandatory key.
     * @return Value.
     */
    public String getMandatory(String key) throws BadFormatException {
        // getProperty also falls back on the defaults, and returns null for a non-String value,
        // which counts as missing here.
        String out = getProperty(key);
        if (out == null) {
            throw new BadFormatException("Missing mandatory key: " + key);
        } else {
            return out;
        }
    }
}
