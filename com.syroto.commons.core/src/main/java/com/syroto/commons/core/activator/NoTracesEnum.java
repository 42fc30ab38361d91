/*
 * Enum with no constants, used as the level type when a plugin defines no trace levels.
 */
package com.syroto.commons.core.activator;

public enum NoTracesEnum {
    ;
}
