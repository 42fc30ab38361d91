/*
 * Turns one EAttribute of a row's EObject into cell text. getTypedText reads the value through
 * getValue, which subclasses may override. It returns "n/a" for null, and otherwise applies the
 * optional String.format pattern if one was given. Without a pattern it falls back to the enum
 * literal or the type's own toString, and to "" for unlisted types.
 */
package com.syroto.commons.ui.widgets;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;

public class EMFTypedCellLabelProvider<P extends EObject> extends
		CommonTypedCellLabelProvider<P> {

	/**
	 * This attribute is read by getValue, and its Ecore type chooses the text form when no format
	 * is set.
	 */
	private EAttribute attribute = null;
	private String messageFormat = null;

	public EMFTypedCellLabelProvider(EAttribute attribute) {
		this.attribute = attribute;
	}

	/**
	 * @param messageFormat
	 *            a string as %.2f to format a double as (10.00) or number as
	 *            (00010)
	 */
	public EMFTypedCellLabelProvider(EAttribute attribute, String messageFormat) {
		this.attribute = attribute;
		this.messageFormat = messageFormat;
	}

	@Override
	public String getTypedText(P element) {
		Object value = getValue(element);
		if (value == null) {
			return "n/a";
		} else {
			if (messageFormat != null) {
				// The pattern wins over the enum and type rules, so it must suit the runtime
				// value. "%.2f" with the Double 10.0 gives "10.00", but with an Integer
				// String.format throws IllegalFormatConversionException.
				return String.format(messageFormat, value);
			}
			EClassifier eType = attribute.getEType();
			if (eType instanceof EEnum) {
				// Enum cells show getLiteral, while EMFComparator sorts them by their integer
				// value.
				return ((Enumerator) value).getLiteral();
			}
			switch (eType.getClassifierID()) {
			case EcorePackage.EINT:
			case EcorePackage.EINTEGER_OBJECT:
				return Integer.toString(((Integer) value).intValue());
			case EcorePackage.EDOUBLE:
			case EcorePackage.EDOUBLE_OBJECT:
				return Double.toString(((Double) value).doubleValue());
			case EcorePackage.EFLOAT:
			case EcorePackage.EFLOAT_OBJECT:
				return Float.toString(((Float) value).floatValue());
			case EcorePackage.ELONG:
			case EcorePackage.ELONG_OBJECT:
				return Long.toString(((Long) value).longValue());
			case EcorePackage.ESHORT:
			case EcorePackage.ESHORT_OBJECT:
				return Short.toString(((Short) value).shortValue());
			case EcorePackage.EBOOLEAN:
			case EcorePackage.EBOOLEAN_OBJECT:
				return Boolean.toString((Boolean) value);
			case EcorePackage.ESTRING:
				return (String) value;
			default:
				// Types not listed show an empty cell rather than "n/a".
				return "";
			}
		}
	}

	protected Object getValue(P element) {
		// This is the single point where the value is read, so an override changes what every
		// branch of getTypedText formats.
		return element.eGet(attribute);
	}

	public EAttribute getAttribute() {
		return attribute;
	}
}
