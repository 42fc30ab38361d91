package com.syroto.notification.model.notification;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;

public interface Notification extends EObject {
	
	/**
	 * Returns the value of the '<em><b>Event Id</b></em>' attribute.
	 * <p>
	 * If the meaning of the '<em>Event Id</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- begin-user-doc -->
	 * <p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Event Id</em>' attribute.
	 * @see   #setEventId(String)
	 * @see   com.syroto.notification.model.notification.NotificationPackage#getNotification_EventId()
	 * @model
	 * @generated
	 */
	String getEventId();
	
	/**
	 * Sets the value of the '{@link com.syroto.notification.model.notification.Notification#getEventId <em>Event Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Event Id</em>' attribute.
	 * @see   #getEventId()
	 * @generated
	 */
	void setEventId(String value);
	
	/**
	 * Returns the value of the '<em><b>Label</b></em>' attribute.
	 * <p>
	 * If the meaning of the '<em>Label</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- begin-user-doc -->
	 * <p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Label</em>' attribute.
	 * @see   #setLabel(String)
	 * @see   com.syroto.notification.model.notification.NotificationPackage#getNotification_Label()
	 * @model
	 * @generated
	 */
	String getLabel();
	
	/**
	 * Sets the value of the '{@link com.syroto.notification.model.notification.Notification#getLabel <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Label</em>' attribute.
	 * @see   #getLabel()
	 * @generated
	 */
	void setLabel(String value);
	
	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 * <p>
	 * If the meaning of the '<em>Description</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- begin-user-doc -->
	 * <p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see   #setDescription(String)
	 * @see   com.syroto.notification.model.notification.NotificationPackage#getNotification_Description()
	 * @model
	 * @generated
	 */
	String getDescription();
	
	/**
	 * Sets the value of the '{@link com.syroto.notification.model.notification.Notification#getDescription <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Description</em>' attribute.
	 * @see   #getDescription()
	 * @generated
	 */
	void setDescription(String value);
	
	/**
	 * Returns the value of the '<em><b>Date</b></em>' attribute.
	 * <p>
	 * If the meaning of the '<em>Date</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- begin-user-doc -->
	 * <p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Date</em>' attribute.
	 * @see   #setDate(Date)
	 * @see   com.syroto.notification.model.notification.NotificationPackage#getNotification_Date()
	 * @model dataType="com.syroto.notification.model.notification.Date"
	 * @generated
	 */
	Date getDate();
	
	/**
	 * Sets the value of the '{@link com.syroto.notification.model.notification.Notification#getDate <em>Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Date</em>' attribute.
	 * @see   #getDate()
	 * @generated
	 */
	void setDate(Date value);
	
	/**
	 * Returns the value of the '<em><b>Timeout</b></em>' attribute.
	 * The default value is <code>"NO_TIMEOUT"</code>.
	 * The literals are from the enumeration {@link com.syroto.notification.model.notification.Timeout}.
	 * <p>
	 * If the meaning of the '<em>Timeout</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- begin-user-doc -->
	 * <p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Timeout</em>' attribute.
	 * @see com.syroto.notification.model.notification.Timeout
	 * @see   #setTimeout(Timeout)
	 * @see   com.syroto.notification.model.notification.NotificationPackage#getNotification_Timeout()
	 * @model default="NO_TIMEOUT"
	 * @generated
	 */
	Timeout getTimeout();
	
	/**
	 * Sets the value of the '{@link com.syroto.notification.model.notification.Notification#getTimeout <em>Timeout</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Timeout</em>' attribute.
	 * @see com.syroto.notification.model.notification.Timeout
	 * @see   #getTimeout()
	 * @generated
	 */
	void setTimeout(Timeout value);
	
	/**
	 * Returns the value of the '<em><b>Unread</b></em>' attribute.
	 * The default value is <code>"true"</code>.
	 * <p>
	 * If the meaning of the '<em>Unread</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- begin-user-doc -->
	 * <p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Unread</em>' attribute.
	 * @see   #setUnread(boolean)
	 * @see   com.syroto.notification.model.notification.NotificationPackage#getNotification_Unread()
	 * @model default="true"
	 * @generated
	 */
	boolean isUnread();
	
	/**
	 * Sets the value of the '{@link com.syroto.notification.model.notification.Notification#isUnread <em>Unread</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Unread</em>' attribute.
	 * @see   #isUnread()
	 * @generated
	 */
	void setUnread(boolean value);
	
	/**
	 * Returns the value of the '<em><b>Action</b></em>' attribute.
	 * <p>
	 * If the meaning of the '<em>Action</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- begin-user-doc -->
	 * <p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Action</em>' attribute.
	 * @see   #setAction(Runnable)
	 * @see   com.syroto.notification.model.notification.NotificationPackage#getNotification_Action()
	 * @model dataType="com.syroto.notification.model.notification.Runnable"
	 * @generated
	 */
	Runnable getAction();
	
	/**
	 * Sets the value of the '{@link com.syroto.notification.model.notification.Notification#getAction <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Action</em>' attribute.
	 * @see   #getAction()
	 * @generated
	 */
	void setAction(Runnable value);
	
	/**
	 * Returns the value of the '<em><b>Image Descriptor</b></em>' attribute.
	 * <p>
	 * If the meaning of the '<em>Image Descriptor</em>' attribute isn't clear, there really
	 * should be more of a description here...
	 * </p>
	 * <!-- begin-user-doc -->
	 * <p>
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Image Descriptor</em>' attribute.
	 * @see   #setImageDescriptor(ImageDescriptor)
	 * @see   com.syroto.notification.model.notification.NotificationPackage#getNotification_ImageDescriptor()
	 * @model dataType="com.syroto.notification.model.notification.ImageDescriptor"
	 * @generated
	 */
	ImageDescriptor getImageDescriptor();
	
	/**
	 * Sets the value of the '{@link com.syroto.notification.model.notification.Notification#getImageDescriptor <em>Image Descriptor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Image Descriptor</em>' attribute.
	 * @see   #getImageDescriptor()
	 * @generated
	 */
	void setImageDescriptor(ImageDescriptor value);
	
	boolean isEnabled();
	
	String getCategoryLabel();

} // Notification
