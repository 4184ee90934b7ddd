package com.teldelor.demo.filterable.filterselection;

import java.util.List;

/**
 * Host that hands a list to the screen it shows (read once).
 */
public interface DataHolderInterface<T> {
    List<T> getData();
}
