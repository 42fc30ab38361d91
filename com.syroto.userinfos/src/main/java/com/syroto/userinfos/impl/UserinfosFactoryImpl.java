package com.syroto.userinfos.impl;

import com.syroto.userinfos.UserInfo;
import com.syroto.userinfos.UserinfosFactory;
import com.syroto.userinfos.UserinfosPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class UserinfosFactoryImpl extends EFactoryImpl implements UserinfosFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static UserinfosFactory init() {
		try {
			UserinfosFactory theUserinfosFactory = (UserinfosFactory)EPackage.Registry.INSTANCE.getEFactory(UserinfosPackage.eNS_URI); 
			if (theUserinfosFactory != null) {
				return theUserinfosFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UserinfosFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UserinfosFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case UserinfosPackage.USER_INFO: return createUserInfo();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public UserInfo createUserInfo() {
		UserInfoImpl userInfo = new UserInfoImpl();
		return userInfo;
	}

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	public UserinfosPackage getUserinfosPackage() {
		return (UserinfosPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	@Deprecated
	public static UserinfosPackage getPackage() {
		return UserinfosPackage.eINSTANCE;
	}

} //UserinfosFactoryImpl
