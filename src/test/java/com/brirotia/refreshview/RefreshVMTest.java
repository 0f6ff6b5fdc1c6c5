/*
 * Checks the rows RefreshVM keeps. A refresh replaces them, a load-more appends to them, and
 * setting a null list clears them back to the initial null.
 */
package com.brirotia.refreshview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RefreshVMTest {
    @Test
    public void refreshReplacesAndLoadMoreAppends() {
        RefreshVM<String> vm = new RefreshVM<>();
        assertNull(vm.getStateDataList());
        List<String> page1 = new ArrayList<>(Arrays.asList("a", "b"));
        vm.onRefresh(page1);
        vm.onLoadMore(Arrays.asList("c"));
        assertEquals(Arrays.asList("a", "b", "c"), vm.getStateDataList());
        // page1 still holds two items after the append, so onLoadMore added "c" to a list of the
        // VM's own and not to the list onRefresh was handed.
        assertEquals(2, page1.size());
        vm.onRefresh(Arrays.asList("x"));
        assertEquals(Arrays.asList("x"), vm.getStateDataList());
        vm.setDataList(null);
        assertNull(vm.getStateDataList());
    }
}
