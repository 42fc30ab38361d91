/*
 * Builds a throwaway dynamic EClass with one Integer-object attribute and checks that
 * EMFComparator puts an unset value before set numbers.
 */
package com.syroto.commons.ui.widgets;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

public class EMFComparatorTest {

	@Test
	public void unsetNumberSortsFirst() {
		EClass row = EcoreFactory.eINSTANCE.createEClass();
		EAttribute size = EcoreFactory.eINSTANCE.createEAttribute();
		size.setName("size");
		// The boxed Integer type makes an unset attribute read as null rather than 0.
		size.setEType(EcorePackage.Literals.EINTEGER_OBJECT);
		row.getEStructuralFeatures().add(size);
		EcoreFactory.eINSTANCE.createEPackage().getEClassifiers().add(row);

		// Arrays.asList is fixed-size, but sorting it in place is allowed.
		List<EObject> rows = Arrays.asList(EcoreUtil.create(row), EcoreUtil.create(row), EcoreUtil.create(row));
		rows.get(0).eSet(size, 7);
		rows.get(2).eSet(size, 3);
		rows.sort(new EMFComparator<EObject>(size));
		// The middle row was never set, so it comes first, followed by 3 and then 7 in ascending
		// order.
		assertEquals(Arrays.asList(null, 3, 7), rows.stream().map(r -> r.eGet(size)).collect(Collectors.toList()));
	}
}
