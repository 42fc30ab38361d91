package com.syroto.userinfos;

import com.syroto.userinfos.impl.UserinfosFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface UserinfosFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	UserinfosFactory eINSTANCE = UserinfosFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>User Info</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>User Info</em>'.
	 * @generated
	 */
	UserInfo createUserInfo();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	UserinfosPackage getUserinfosPackage();

} //UserinfosFactory
