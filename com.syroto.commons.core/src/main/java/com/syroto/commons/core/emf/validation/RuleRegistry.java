/*
 * Keeps a list of rules for each EClass and validates an object against every list whose EClass it
 * is an instance of, so the lists of supertypes apply too. Every matching rule runs even after one
 * fails, so all diagnostics are collected, and the result is true only if none failed.
 */
package com.syroto.commons.core.emf.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class RuleRegistry {

	private final Map<EClass,List<AbstractRule< ? >>> rules = new HashMap<EClass,List<AbstractRule< ? >>>();

	public void registerRules(EClass clazz,AbstractRule< ? >... ruleArray){
		List<AbstractRule< ? >> list = rules.get(clazz);
		if (list == null){
			// Registering the same EClass again appends to its existing list; a duplicate rule is
			// kept and runs twice.
			rules.put(clazz,list=new ArrayList<AbstractRule< ? >>());
		}
		for (AbstractRule< ? > abstractRule : ruleArray){
			list.add(abstractRule);
		}
	}

	public boolean validate(EObject object, DiagnosticChain diagnosticChain, Map<Object, Object> context){

		boolean out=true;
		for (Map.Entry<EClass,List<AbstractRule< ? >>> e : rules.entrySet()){
			if (e.getKey().isInstance(object)){
				List<AbstractRule< ? >> list = e.getValue();
				for (AbstractRule< ? > rule : list){
					if (!rule.validate(object, diagnosticChain, context)){
						out=false;
					}

				}
			}
		}


		return out;
	}


}
