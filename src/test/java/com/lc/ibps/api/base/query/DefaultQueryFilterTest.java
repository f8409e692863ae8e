/*
 * Checks DefaultQueryFilter together with DefaultFieldLogic: unique parameter names across the
 * root and a nested group, defaults filled in by short overloads, removal, paging, and round trips
 * through JSON and Java serialization. Conditions are read back by position, so every assertion
 * depends on insertion order and on the shared counter.
 */
package com.lc.ibps.api.base.query;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.api.base.page.Page;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class DefaultQueryFilterTest {

    /**
     * Fixture: name_1 at root index 0 bound to "%Li%", then an OR group at index 1 holding name_2
     * bound to "Wang".
     */
    private static QueryFilter filterWithGroup() {
        QueryFilter filter = new DefaultQueryFilter();
        filter.addFilterWithRealValue("name", "Li", "%Li%", QueryOperation.SL);
        FieldLogic group = new DefaultFieldLogic(filter, FieldRelation.OR);
        group.addFilterWithRealValue("name", "Wang", "Wang", QueryOperation.S, FieldRelation.OR);
        filter.addGroup(group);
        return filter;
    }

    /**
     * Casts without checking, so an index that holds a group throws ClassCastException.
     */
    private static QueryField condition(FieldLogic logic, int index) {
        return (QueryField) logic.getWhereClauses().get(index);
    }

    @Test
    void conditionsAndGroupsBindTheirValuesUnderUniqueParameters() {
        QueryFilter filter = new DefaultQueryFilter();
        // A new filter's root group is empty, so hasFilter is false.
        assertFalse(filter.hasFilter());
        filter = filterWithGroup();
        assertTrue(filter.hasFilter());

        String rootParam = condition(filter.getFieldLogic(), 0).getParam();
        FieldLogic group = (FieldLogic) filter.getFieldLogic().getWhereClauses().get(1);
        String groupParam = condition(group, 0).getParam();
        // The group draws from the filter's counter, giving name_1 and name_2.
        assertNotEquals(rootParam, groupParam);
        assertEquals("%Li%", filter.getParams().get(rootParam));
        assertEquals("Li", filter.getOriginParams().get(rootParam));
        assertEquals("Wang", filter.getParams().get(groupParam));

        filter.addParamsFilter("tenantId", "t1");
        assertEquals("t1", filter.getParams().get("tenantId"));
        // name_1, name_2 and tenantId.
        assertEquals(3, filter.getOriginParams().size());
    }

    @Test
    void shortOverloadsFillInDefaultsAndOperatorsWithoutValueBindNothing() {
        QueryFilter filter = new DefaultQueryFilter();
        // 18 goes to originParams and 18L to params.
        filter.addFilterWithRealValue("age", 18, 18L, QueryOperation.LL);
        filter.addFilter("deleted_at", QueryOperation.ISN);
        filter.getFieldLogic().addFilterWithRealValue("code", "a", "a", QueryOperation.S, FieldRelation.OR, ",jdbcType=CHAR");

        DefaultQueryField age = (DefaultQueryField) condition(filter.getFieldLogic(), 0);
        assertEquals(FieldRelation.AND, age.getRelation());
        assertNull(age.getColtype());
        // Taken from QueryOperation.LL, since no jdbcType was passed.
        assertEquals(",jdbcType=NUMERIC", age.getJdbcType());
        assertEquals(",jdbcType=CHAR", ((DefaultQueryField) condition(filter.getFieldLogic(), 2)).getJdbcType());

        String isnParam = condition(filter.getFieldLogic(), 1).getParam();
        assertFalse(filter.getParams().containsKey(isnParam));
        // age_1 and code_3 are bound; deleted_at_2 took a number but has no entry.
        assertEquals(2, filter.getParams().size());
    }

    @Test
    void removeFilterDropsEveryRootConditionOnTheFieldWithItsParameters() {
        QueryFilter filter = filterWithGroup();
        filter.addFilterWithRealValue("name", "Zhao", "Zhao", QueryOperation.S);
        filter.addFilterWithRealValue("age", 1, 1, QueryOperation.N);

        // Drops name_1 and name_3 from the root, the Zhao condition being name_3 and age being
        // age_4; name_2 inside the group survives.
        filter.removeFilter("name");

        // Left: the group at index 0 and age at index 1.
        assertEquals(2, filter.getFieldLogic().getWhereClauses().size());
        assertEquals("age", condition(filter.getFieldLogic(), 1).getField());
        // Map order follows insertion: name_2 then age_4.
        assertEquals(Arrays.asList("Wang", 1), Arrays.asList(filter.getParams().values().toArray()));
        assertEquals(2, filter.getOriginParams().size());
    }

    @Test
    void pagingSortingAndFetchedFields() {
        QueryFilter filter = new DefaultQueryFilter();
        // No page yet, so Page(1, 1) is created.
        filter.setPageLimitOne();
        assertEquals(1, filter.getPage().getLimit());
        filter.setPage(new Page(3, 20));
        filter.setPageLimitOne();
        // setPageLimitOne keeps page number 3 and changes only the limit from 20 to 1.
        assertEquals(3, filter.getPage().getPageNo());
        assertEquals(1, filter.getPage().getLimit());

        filter.setFieldSortList(Collections.singletonList(new FieldSort("name", FieldSort.Direction.DESC)));
        filter.setFieldFetchList(Arrays.asList("id", "name"));
        assertArrayEquals(new String[] {"id", "name"}, filter.toFieldFetchArray());
    }

    @Test
    void travelsAsJsonAndAsSerializedObject() throws Exception {
        QueryFilter filter = filterWithGroup();
        filter.setPage(new Page(2, 10));
        filter.setFieldSortList(Collections.singletonList(new FieldSort("name", FieldSort.Direction.ASC)));

        JsonNode json = new ObjectMapper().readTree(filter.toJsonString());
        // Index 1 of the root's clauses is the group; property names come from the getters.
        JsonNode nested = json.at("/fieldLogic/whereClauses/1");
        assertEquals("OR", nested.get("relation").asText());
        assertEquals("S", nested.at("/whereClauses/0/compare").asText());
        // JSON pointer path to the bound value of the first root condition.
        assertEquals("%Li%", json.at("/params/name_1").asText());
        assertEquals(10, json.at("/page/limit").asInt());
        assertEquals("ASC", json.at("/fieldSortList/0/direction").asText());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(filter);
        }
        QueryFilter copy = (QueryFilter) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Compared through JSON, since DefaultQueryFilter does not override equals.
        assertEquals(filter.toJsonString(), copy.toJsonString());
        FieldLogic group = (FieldLogic) copy.getFieldLogic().getWhereClauses().get(1);
        group.addFilterWithRealValue("age", 1, 1, QueryOperation.N);
        // The copied group still refers to the copied filter, whose paramCount came across as 2,
        // so the next name is age_3 and the value lands in the copy's params.
        assertEquals(1, copy.getParams().get("age_3"));
    }
}
