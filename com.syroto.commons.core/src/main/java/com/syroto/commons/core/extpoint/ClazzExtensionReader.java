/*
 * Reads the Eclipse extension registry once, in the constructor, and builds the list its
 * subclasses read through getExtensions. For each configuration element of the extension point
 * with the given name, it instantiates the class named by the attribute and keeps the instance if
 * it has the expected type. A wrong type is logged as a warning and a creation failure as an
 * error; neither stops the loop. When the type implements IPrioritized, the list is sorted by
 * ascending priority.
 */
package com.syroto.commons.core.extpoint;

import com.syroto.commons.core.CommonCoreActivator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public abstract class ClazzExtensionReader<T> {

	private List<T> instancesFromExtension = new ArrayList<T>();

	@SuppressWarnings("unchecked")
	public ClazzExtensionReader(Class<T> clazz, String extPointId,String eltId, String attId) {

		IExtensionRegistry reg = Platform.getExtensionRegistry();

		IConfigurationElement[] configElements = reg.getConfigurationElementsFor(extPointId);

		if (configElements != null && configElements.length>0){

			for (IConfigurationElement configEl : configElements){
				// Elements with any other name are skipped.
				if(configEl.getName().equals(eltId)){
					try {
						Object instanceObject=configEl.createExecutableExtension(attId);
						if (clazz.isInstance(instanceObject)){
							instancesFromExtension.add((T) instanceObject);
						}
						else{
							CommonCoreActivator.HELPER.zlogger().logWarning("Implementation of "+extPointId+" is not an instance of "+clazz.getName());
						}

					} catch (CoreException e) {
						CommonCoreActivator.HELPER.zlogger().logError("Cannot create extension: "+extPointId+", "+ eltId +", "+attId, e);

					}

				}
			}
		}

		// The check is on clazz rather than on each instance, so the comparator's casts hold for
		// every kept element. Collections.sort is stable, so equal priorities keep registry order.
		if (IPrioritized.class.isAssignableFrom(clazz)){
			Collections.sort(instancesFromExtension, new Comparator<T>() {

				@Override
				public int compare(T o1, T o2) {
					return Integer.compare(((IPrioritized)o1).getPriority(),((IPrioritized)o2).getPriority());
				}
			});
		}
	}

	protected List<T> getExtensions() {
		return instancesFromExtension;
	}


	public boolean exist(){
		// The field is never null, but getExtensions can be overridden, so its result is checked.
		if (getExtensions()==null || getExtensions().isEmpty()){
			return false;

		}
		return true;
	}


}
