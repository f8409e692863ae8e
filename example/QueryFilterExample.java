/*
 * Builds one filter with two root conditions, a nested OR group of two more, a plain tenant
 * parameter, paging, a sort and a fetch list, then prints its JSON form.
 */
import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.DefaultFieldLogic;
import com.lc.ibps.api.base.query.DefaultQueryFilter;
import com.lc.ibps.api.base.query.FieldLogic;
import com.lc.ibps.api.base.query.FieldRelation;
import com.lc.ibps.api.base.query.FieldSort;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.api.base.query.QueryOperation;

import java.util.Arrays;
import java.util.Collections;

/**
 * Builds a query filter and prints it as JSON.
 */
public class QueryFilterExample {

    public static void main(String[] args) {
        QueryFilter filter = new DefaultQueryFilter();
        filter.addFilterWithRealValue("name", "Li", "%Li%", QueryOperation.of("sl"));
        filter.addFilter("deleted_at", QueryOperation.ISN);

        // The group is given the same filter, so its conditions continue the filter's counter:
        // after name_1 and deleted_at_2 they become age_3 and status_4.
        FieldLogic group = new DefaultFieldLogic(filter, FieldRelation.OR);
        group.addFilterWithRealValue("age", 18, 18, QueryOperation.NL);
        group.addFilterWithRealValue("status", "active", "active", QueryOperation.S, FieldRelation.OR);
        filter.addGroup(group);

        // Stored under the key tenantId itself, not under a generated name.
        filter.addParamsFilter("tenantId", "t1");
        filter.setPage(new Page(2, 20));
        filter.setFieldSortList(Collections.singletonList(new FieldSort("created_at", FieldSort.Direction.DESC)));
        filter.setFieldFetchList(Arrays.asList("id", "name"));

        System.out.println(filter.toJsonString());
    }
}
