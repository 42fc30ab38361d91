/*
 * Base class for validation rules over EMF objects. validate first checks whether the object is an
 * instance of supportedClass, and only then runs the subclass test. A failed test returns false
 * and, if a chain is given, adds a diagnostic built from the fixed severity, source and code plus
 * the subclass message.
 */
package com.syroto.commons.core.emf.validation;

import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectValidator;

public abstract class AbstractRule<T extends EObject> {

	private final int code;
	private final int severity;
	private final String diagnosticSource;
	private final Class<T> supportedClass;

	public AbstractRule(int severity,String diagnosticSource, int code, Class<T> supportedClass) {
		super();
		this.severity = severity;
		this.diagnosticSource = diagnosticSource;
		this.code = code;
		this.supportedClass = supportedClass;
	}

	public boolean validate(EObject eObject, DiagnosticChain diagnosticChain, Map<Object, Object> context){
		// An object of another class returns true without running the test, so a rule never
		// rejects types it does not handle.
		if (supportedClass.isInstance(eObject) && !(testEObjectIsValid((T) eObject))){
			if (diagnosticChain != null) {
				diagnosticChain.add(generateDiagnostic((T) eObject, context));
			}
			return false;
		}
		return true;
	}

	protected Diagnostic generateDiagnostic(T eObject, Map<Object, Object> context){
		// The object itself is the only data element attached to the diagnostic.
		return new BasicDiagnostic(severity,diagnosticSource, code, getErrorMessage(eObject,context), new Object[] { eObject });
	}

	protected abstract boolean testEObjectIsValid(T eObject);

	protected abstract String getErrorMessage(T eObject, Map<Object, Object> context);


	protected String getObjectLabel(T eObject, Map<Object, Object> context) {
		return EObjectValidator.getObjectLabel(eObject,context);
	}

}
