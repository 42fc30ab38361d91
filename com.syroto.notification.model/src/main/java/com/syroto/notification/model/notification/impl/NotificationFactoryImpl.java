package com.syroto.notification.model.notification.impl;

import com.syroto.notification.model.delegate.NotificationImpl2;
import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.NotificationFactory;
import com.syroto.notification.model.notification.NotificationManager;
import com.syroto.notification.model.notification.NotificationPackage;
import com.syroto.notification.model.notification.Timeout;

import java.util.Date;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class NotificationFactoryImpl extends EFactoryImpl implements NotificationFactory {
	
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static NotificationFactory init() {
		try {
			NotificationFactory theNotificationFactory = (NotificationFactory) EPackage.Registry.INSTANCE.getEFactory( NotificationPackage.eNS_URI );
			if (theNotificationFactory != null) {
				return theNotificationFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log( exception );
		}
		return new NotificationFactoryImpl();
	}
	
	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationFactoryImpl() {
		super();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case NotificationPackage.NOTIFICATION_MANAGER:
				return createNotificationManager();
			case NotificationPackage.NOTIFICATION:
				return createNotification();
			default:
				throw new IllegalArgumentException( "The class '" + eClass.getName() + "' is not a valid classifier" );
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case NotificationPackage.TIMEOUT:
				return createTimeoutFromString( eDataType, initialValue );
			case NotificationPackage.RUNNABLE:
				return createRunnableFromString( eDataType, initialValue );
			case NotificationPackage.DATE:
				return createDateFromString( eDataType, initialValue );
			case NotificationPackage.IMAGE_DESCRIPTOR:
				return createImageDescriptorFromString( eDataType, initialValue );
			default:
				throw new IllegalArgumentException( "The datatype '" + eDataType.getName() + "' is not a valid classifier" );
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case NotificationPackage.TIMEOUT:
				return convertTimeoutToString( eDataType, instanceValue );
			case NotificationPackage.RUNNABLE:
				return convertRunnableToString( eDataType, instanceValue );
			case NotificationPackage.DATE:
				return convertDateToString( eDataType, instanceValue );
			case NotificationPackage.IMAGE_DESCRIPTOR:
				return convertImageDescriptorToString( eDataType, instanceValue );
			default:
				throw new IllegalArgumentException( "The datatype '" + eDataType.getName() + "' is not a valid classifier" );
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationManager createNotificationManager() {
		NotificationManagerImpl notificationManager = new NotificationManagerImpl();
		return notificationManager;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Notification createNotification() {
		NotificationImpl notification = new NotificationImpl2();
		return notification;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Timeout createTimeoutFromString(EDataType eDataType, String initialValue) {
		Timeout result = Timeout.get( initialValue );
		if (result == null)
			throw new IllegalArgumentException( "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'" );
		return result;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertTimeoutToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Runnable createRunnableFromString(EDataType eDataType, String initialValue) {
		return (Runnable) super.createFromString( eDataType, initialValue );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertRunnableToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString( eDataType, instanceValue );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date createDateFromString(EDataType eDataType, String initialValue) {
		return (Date) super.createFromString( eDataType, initialValue );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDateToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString( eDataType, instanceValue );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ImageDescriptor createImageDescriptorFromString(EDataType eDataType, String initialValue) {
		return (ImageDescriptor) super.createFromString( eDataType, initialValue );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertImageDescriptorToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString( eDataType, instanceValue );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationPackage getNotificationPackage() {
		return (NotificationPackage) getEPackage();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static NotificationPackage getPackage() {
		return NotificationPackage.eINSTANCE;
	}
	
} //NotificationFactoryImpl
