/*
 * Abstract base that only combines two interfaces and adds no members.
 */
package app.core;

public abstract class BaseAdapterHolder implements MarkerInterface7, EmptyContractTwo {}
