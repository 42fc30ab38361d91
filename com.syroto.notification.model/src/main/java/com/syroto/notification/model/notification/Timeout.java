package com.syroto.notification.model.notification;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Timeout</b></em>',
 * and utility methods for working with them.
 * The value of a literal is the number of seconds after which a notification is marked read;
 * <code>NO_TIMEOUT</code> never marks it read.
 * <!-- end-user-doc -->
 * @see com.syroto.notification.model.notification.NotificationPackage#getTimeout()
 * @model
 * @generated
 */
public enum Timeout implements Enumerator {
	/**
	 * The '<em><b>NO TIMEOUT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NO_TIMEOUT_VALUE
	 * @generated
	 * @ordered
	 */
	NO_TIMEOUT(0, "NO_TIMEOUT", "NO_TIMEOUT"),

	/**
	 * The '<em><b>SHORT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SHORT_VALUE
	 * @generated
	 * @ordered
	 */
	SHORT(5, "SHORT", "SHORT"),

	/**
	 * The '<em><b>LONG</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LONG_VALUE
	 * @generated
	 * @ordered
	 */
	LONG(15, "LONG", "LONG");

	/**
	 * The '<em><b>NO TIMEOUT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #NO_TIMEOUT
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int NO_TIMEOUT_VALUE = 0;

	/**
	 * The '<em><b>SHORT</b></em>' literal value, in seconds.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #SHORT
	 * @model value="5"
	 * @generated
	 * @ordered
	 */
	public static final int SHORT_VALUE = 5;

	/**
	 * The '<em><b>LONG</b></em>' literal value, in seconds.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #LONG
	 * @model value="15"
	 * @generated
	 * @ordered
	 */
	public static final int LONG_VALUE = 15;

	/**
	 * An array of all the '<em><b>Timeout</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final Timeout[] VALUES_ARRAY =
		new Timeout[] {
			NO_TIMEOUT,
			SHORT,
			LONG,
		};

	/**
	 * Returns the '<em><b>Timeout</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static Timeout get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Timeout result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private Timeout(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //Timeout
