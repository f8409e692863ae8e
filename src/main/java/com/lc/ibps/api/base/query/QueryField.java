/*
 * Read-only view of one filter condition: field, parameter name, column type, comparison and three
 * value forms.
 */
package com.lc.ibps.api.base.query;

public interface QueryField extends WhereClause {

    public String getField();

    public String getParam();

    public String getColtype();

    public QueryOperation getCompare();

    public Object getValue();
    
    public Object getRealValue();
    
    public Object getOriginValue();
}
