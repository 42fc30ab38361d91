/*
 * EMF adapter factory for the userinfos package: createAdapter runs the target through a
 * UserinfosSwitch, which sends UserInfo objects to createUserInfoAdapter and other objects to
 * createEObjectAdapter. Both return null unless overridden, and a null from the UserInfo case
 * falls back to the default case.
 */
package com.syroto.userinfos.util;

import com.syroto.userinfos.UserInfo;
import com.syroto.userinfos.UserinfosPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class UserinfosAdapterFactory extends AdapterFactoryImpl {
	protected static UserinfosPackage modelPackage;
	
	public UserinfosAdapterFactory() {
		// modelPackage is static, so the first constructor call sets it for every instance.
		if (modelPackage == null) {
			modelPackage = UserinfosPackage.eINSTANCE;
		}
	}
	
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if(((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			
			return false;
		}
		return false;
	}

	protected UserinfosSwitch<Adapter> modelSwitch =
		new UserinfosSwitch<Adapter>() {
			@Override
			public Adapter caseUserInfo(UserInfo object) {
				return createUserInfoAdapter();
			}

			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	@Override
	public Adapter createAdapter(Notifier target) {
		// Because of the cast, a Notifier that is not an EObject throws ClassCastException.
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}

	public Adapter createUserInfoAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}
}
