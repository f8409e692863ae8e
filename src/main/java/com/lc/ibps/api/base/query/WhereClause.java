package com.lc.ibps.api.base.query;

import java.io.Serializable;

/**
 * A part of a where clause: a single field condition or a group of them. Serializable, so a
 * QueryFilter that holds it stays serializable.
 */
public interface WhereClause extends Serializable {
}
