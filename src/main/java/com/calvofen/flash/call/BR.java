package com.calvofen.flash.call;

/**
 * Missing generated class of the app: its data binding variable ids, the same ids (in the same order) as the
 * module's BR that it extends.
 */
public class BR extends com.test.dialognew.BR {
}
