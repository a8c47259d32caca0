/*
 * Abstract fragment base whose behaviour comes entirely from Hilt_BaseEditingFragment.
 */
package app.core;

public abstract class BaseEditingFragment extends Hilt_BaseEditingFragment {
}
