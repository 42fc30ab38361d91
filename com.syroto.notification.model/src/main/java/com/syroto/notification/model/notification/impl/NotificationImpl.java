package com.syroto.notification.model.notification.impl;

import com.syroto.notification.model.notification.Notification;
import com.syroto.notification.model.notification.NotificationPackage;
import com.syroto.notification.model.notification.Timeout;

import java.util.Date;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * An implementation of the model object '<em><b>Notification</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationImpl#getEventId <em>Event Id</em>}</li>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationImpl#getLabel <em>Label</em>}</li>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationImpl#getDate <em>Date</em>}</li>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationImpl#getTimeout <em>Timeout</em>}</li>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationImpl#isUnread <em>Unread</em>}</li>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationImpl#getAction <em>Action</em>}</li>
 *   <li>{@link com.syroto.notification.model.notification.impl.NotificationImpl#getImageDescriptor <em>Image Descriptor</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class NotificationImpl extends EObjectImpl implements Notification {
	
	/**
	 * The default value of the '{@link #getEventId() <em>Event Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventId()
	 * @generated
	 * @ordered
	 */
	protected static final String	EVENT_ID_EDEFAULT	= null;
	
	/**
	 * The cached value of the '{@link #getEventId() <em>Event Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventId()
	 * @generated
	 * @ordered
	 */
	protected String				eventId				= EVENT_ID_EDEFAULT;
	
	/**
	 * The default value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLabel()
	 * @generated
	 * @ordered
	 */
	protected static final String	LABEL_EDEFAULT		= null;
	
	/**
	 * The cached value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLabel()
	 * @generated
	 * @ordered
	 */
	protected String				label				= LABEL_EDEFAULT;
	
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String	DESCRIPTION_EDEFAULT	= null;
	
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String				description			= DESCRIPTION_EDEFAULT;
	
	/**
	 * The default value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDate()
	 * @generated
	 * @ordered
	 */
	protected static final Date		DATE_EDEFAULT		= null;
	
	/**
	 * The cached value of the '{@link #getDate() <em>Date</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDate()
	 * @generated
	 * @ordered
	 */
	protected Date					date				= DATE_EDEFAULT;
	
	/**
	 * The default value of the '{@link #getTimeout() <em>Timeout</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeout()
	 * @generated
	 * @ordered
	 */
	protected static final Timeout	TIMEOUT_EDEFAULT	= Timeout.NO_TIMEOUT;
	
	/**
	 * The cached value of the '{@link #getTimeout() <em>Timeout</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTimeout()
	 * @generated
	 * @ordered
	 */
	protected Timeout				timeout				= TIMEOUT_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isUnread() <em>Unread</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUnread()
	 * @generated
	 * @ordered
	 */
	protected static final boolean	UNREAD_EDEFAULT		= true;
	
	/**
	 * The cached value of the '{@link #isUnread() <em>Unread</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUnread()
	 * @generated
	 * @ordered
	 */
	protected boolean				unread				= UNREAD_EDEFAULT;
	
	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected static final Runnable	ACTION_EDEFAULT		= null;
	
	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected Runnable				action				= ACTION_EDEFAULT;
	
	/**
	 * The default value of the '{@link #getImageDescriptor() <em>Image Descriptor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImageDescriptor()
	 * @generated
	 * @ordered
	 */
	protected static final ImageDescriptor	IMAGE_DESCRIPTOR_EDEFAULT	= null;
	
	/**
	 * The cached value of the '{@link #getImageDescriptor() <em>Image Descriptor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImageDescriptor()
	 * @generated
	 * @ordered
	 */
	protected ImageDescriptor		imageDescriptor		= IMAGE_DESCRIPTOR_EDEFAULT;
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected NotificationImpl() {
		super();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return NotificationPackage.Literals.NOTIFICATION;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getEventId() {
		return eventId;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEventId(String newEventId) {
		String oldEventId = eventId;
		eventId = newEventId;
		if (eNotificationRequired())
			eNotify( new ENotificationImpl( this, org.eclipse.emf.common.notify.Notification.SET, NotificationPackage.NOTIFICATION__EVENT_ID, oldEventId, eventId ) );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLabel() {
		return label;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify( new ENotificationImpl( this, org.eclipse.emf.common.notify.Notification.SET, NotificationPackage.NOTIFICATION__LABEL, oldLabel, label ) );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify( new ENotificationImpl( this, org.eclipse.emf.common.notify.Notification.SET, NotificationPackage.NOTIFICATION__DESCRIPTION, oldDescription, description ) );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getDate() {
		return date;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDate(Date newDate) {
		Date oldDate = date;
		date = newDate;
		if (eNotificationRequired())
			eNotify( new ENotificationImpl( this, org.eclipse.emf.common.notify.Notification.SET, NotificationPackage.NOTIFICATION__DATE, oldDate, date ) );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Timeout getTimeout() {
		return timeout;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setTimeout(Timeout newTimeout) {
		Timeout oldTimeout = timeout;
		timeout = newTimeout == null ? TIMEOUT_EDEFAULT : newTimeout;
		if (eNotificationRequired())
			eNotify( new ENotificationImpl( this, org.eclipse.emf.common.notify.Notification.SET, NotificationPackage.NOTIFICATION__TIMEOUT, oldTimeout, timeout ) );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isUnread() {
		return unread;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnread(boolean newUnread) {
		boolean oldUnread = unread;
		unread = newUnread;
		if (eNotificationRequired())
			eNotify( new ENotificationImpl( this, org.eclipse.emf.common.notify.Notification.SET, NotificationPackage.NOTIFICATION__UNREAD, oldUnread, unread ) );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Runnable getAction() {
		return action;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAction(Runnable newAction) {
		Runnable oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify( new ENotificationImpl( this, org.eclipse.emf.common.notify.Notification.SET, NotificationPackage.NOTIFICATION__ACTION, oldAction, action ) );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ImageDescriptor getImageDescriptor() {
		return imageDescriptor;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setImageDescriptor(ImageDescriptor newImageDescriptor) {
		ImageDescriptor oldImageDescriptor = imageDescriptor;
		imageDescriptor = newImageDescriptor;
		if (eNotificationRequired())
			eNotify( new ENotificationImpl( this, org.eclipse.emf.common.notify.Notification.SET, NotificationPackage.NOTIFICATION__IMAGE_DESCRIPTOR, oldImageDescriptor, imageDescriptor ) );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION__EVENT_ID:
				return getEventId();
			case NotificationPackage.NOTIFICATION__LABEL:
				return getLabel();
			case NotificationPackage.NOTIFICATION__DESCRIPTION:
				return getDescription();
			case NotificationPackage.NOTIFICATION__DATE:
				return getDate();
			case NotificationPackage.NOTIFICATION__TIMEOUT:
				return getTimeout();
			case NotificationPackage.NOTIFICATION__UNREAD:
				return isUnread();
			case NotificationPackage.NOTIFICATION__ACTION:
				return getAction();
			case NotificationPackage.NOTIFICATION__IMAGE_DESCRIPTOR:
				return getImageDescriptor();
		}
		return super.eGet( featureID, resolve, coreType );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION__EVENT_ID:
				setEventId( (String) newValue );
				return;
			case NotificationPackage.NOTIFICATION__LABEL:
				setLabel( (String) newValue );
				return;
			case NotificationPackage.NOTIFICATION__DESCRIPTION:
				setDescription( (String) newValue );
				return;
			case NotificationPackage.NOTIFICATION__DATE:
				setDate( (Date) newValue );
				return;
			case NotificationPackage.NOTIFICATION__TIMEOUT:
				setTimeout( (Timeout) newValue );
				return;
			case NotificationPackage.NOTIFICATION__UNREAD:
				setUnread( (Boolean) newValue );
				return;
			case NotificationPackage.NOTIFICATION__ACTION:
				setAction( (Runnable) newValue );
				return;
			case NotificationPackage.NOTIFICATION__IMAGE_DESCRIPTOR:
				setImageDescriptor( (ImageDescriptor) newValue );
				return;
		}
		super.eSet( featureID, newValue );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION__EVENT_ID:
				setEventId( EVENT_ID_EDEFAULT );
				return;
			case NotificationPackage.NOTIFICATION__LABEL:
				setLabel( LABEL_EDEFAULT );
				return;
			case NotificationPackage.NOTIFICATION__DESCRIPTION:
				setDescription( DESCRIPTION_EDEFAULT );
				return;
			case NotificationPackage.NOTIFICATION__DATE:
				setDate( DATE_EDEFAULT );
				return;
			case NotificationPackage.NOTIFICATION__TIMEOUT:
				setTimeout( TIMEOUT_EDEFAULT );
				return;
			case NotificationPackage.NOTIFICATION__UNREAD:
				setUnread( UNREAD_EDEFAULT );
				return;
			case NotificationPackage.NOTIFICATION__ACTION:
				setAction( ACTION_EDEFAULT );
				return;
			case NotificationPackage.NOTIFICATION__IMAGE_DESCRIPTOR:
				setImageDescriptor( IMAGE_DESCRIPTOR_EDEFAULT );
				return;
		}
		super.eUnset( featureID );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case NotificationPackage.NOTIFICATION__EVENT_ID:
				return EVENT_ID_EDEFAULT == null ? eventId != null : !EVENT_ID_EDEFAULT.equals( eventId );
			case NotificationPackage.NOTIFICATION__LABEL:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals( label );
			case NotificationPackage.NOTIFICATION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals( description );
			case NotificationPackage.NOTIFICATION__DATE:
				return DATE_EDEFAULT == null ? date != null : !DATE_EDEFAULT.equals( date );
			case NotificationPackage.NOTIFICATION__TIMEOUT:
				return timeout != TIMEOUT_EDEFAULT;
			case NotificationPackage.NOTIFICATION__UNREAD:
				return unread != UNREAD_EDEFAULT;
			case NotificationPackage.NOTIFICATION__ACTION:
				return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals( action );
			case NotificationPackage.NOTIFICATION__IMAGE_DESCRIPTOR:
				return IMAGE_DESCRIPTOR_EDEFAULT == null ? imageDescriptor != null : !IMAGE_DESCRIPTOR_EDEFAULT.equals( imageDescriptor );
		}
		return super.eIsSet( featureID );
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		
		StringBuffer result = new StringBuffer( super.toString() );
		result.append( " (eventId: " );
		result.append( eventId );
		result.append( ", label: " );
		result.append( label );
		result.append( ", description: " );
		result.append( description );
		result.append( ", date: " );
		result.append( date );
		result.append( ", timeout: " );
		result.append( timeout );
		result.append( ", unread: " );
		result.append( unread );
		result.append( ", action: " );
		result.append( action );
		result.append( ", imageDescriptor: " );
		result.append( imageDescriptor );
		result.append( ')' );
		return result.toString();
	}
	
} //NotificationImpl
