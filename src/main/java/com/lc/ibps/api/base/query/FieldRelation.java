package com.lc.ibps.api.base.query;

/**
 * Relation of a condition to the ones before it.
 */
public enum FieldRelation {
	/**
	 * The relation the short overloads fill in.
	 */
	AND,
	OR;
}
