/*
 * Orders two EObjects by the value each holds for one EAttribute, choosing the comparison from the
 * attribute's type. Enum values are ordered by their integer value. Listed numeric, boolean and
 * string types use their natural order through the null-aware ObjectUtils.compare, so a null value
 * sorts before any non-null one. Every other type makes any pair compare as equal.
 */
package com.syroto.commons.ui.widgets;

import java.util.Comparator;

import org.apache.commons.lang.ObjectUtils;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage;

public class EMFComparator<T extends EObject> implements Comparator<T> {
	private EAttribute attribute;

	public EMFComparator(EAttribute feature) {
		this.attribute = feature;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public int compare(T o1, T o2) {
		// eGet returns the attribute's current value. The casts below assume its runtime class
		// matches the attribute's Ecore type.
		Object v1 = o1.eGet(attribute);
		Object v2 = o2.eGet(attribute);
		EClassifier eType = attribute.getEType();
		if(eType instanceof EEnum) {
			// Ordering uses Enumerator.getValue, not the literal, so rows follow the enum's
			// integer values: values 2 and 5 give a negative result whatever their names.
			Integer s1 = (v1==null) ? null : ((Enumerator) v1).getValue();
			Integer s2 = (v2==null) ? null : ((Enumerator) v2).getValue();
			return ObjectUtils.compare(s1,s2);
		}

		// Unset object values sort first here too.
		switch (attribute.getEType().getClassifierID()) {
		case EcorePackage.EINT:
		case EcorePackage.EINTEGER_OBJECT:
			return ObjectUtils.compare((Integer) v1, (Integer) v2);
		case EcorePackage.EDOUBLE:
		case EcorePackage.EDOUBLE_OBJECT:
			return ObjectUtils.compare((Double) v1, (Double) v2);
		case EcorePackage.EFLOAT:
		case EcorePackage.EFLOAT_OBJECT:
			return ObjectUtils.compare((Float) v1, (Float) v2);
		case EcorePackage.ELONG:
		case EcorePackage.ELONG_OBJECT:
			return ObjectUtils.compare((Long) v1, (Long) v2);
		case EcorePackage.ESHORT:
		case EcorePackage.ESHORT_OBJECT:
			return ObjectUtils.compare((Short) v1, (Short) v2);
		case EcorePackage.EBOOLEAN:
		case EcorePackage.EBOOLEAN_OBJECT:
			// Boolean natural order puts false before true.
			return ObjectUtils.compare((Boolean) v1, (Boolean) v2);
		case EcorePackage.ESTRING:
			return ObjectUtils.compare((String) v1, (String) v2);
		default:
			// Types not listed, such as dates, report every pair as equal.
			return 0;
		}

	}

}
