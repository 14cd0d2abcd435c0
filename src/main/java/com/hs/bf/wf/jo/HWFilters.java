package com.hs.bf.wf.jo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a collection of filters.
 *
 */
public class HWFilters {

    /**
     * Holds only HWFilter entries, in insertion order; the casts in getItems, getItem and
     * getFilter assume every element is an HWFilter.
     */
    protected ArrayList arrayList = new ArrayList();
    protected String name = "";

    public HWFilters() {
    }

    /**
     * Construct the instance of HWFilters class.
     * @param name a name for the collection of filters.
     */
    public HWFilters(String name) {
        setName(name);
    }

    /**
     * 构建HWFilters实例
     *
     * @param xmlBytes
     */
    public HWFilters(byte[] xmlBytes) {
        // Each parsed item is added with its sub filter; an operator string that
        // getOperator(String) does not know throws RuntimeException and stops construction
        // partway.
        com.hs.bf.web.beans.HWFilter beanFilter = new com.hs.bf.web.beans.HWFilter(xmlBytes);
        setName(beanFilter.getName());

        for (int i=0; i<beanFilter.getFilterItemCount(); i++) {
            add(beanFilter.getFilterItemName(i),
                getOperator(beanFilter.getFilterItemOperator(i)),
                beanFilter.getFilterItemValue(i),
                beanFilter.getSubFilter(i));
        }
    }

    /**
     * Get the collection's name.
     * @return String
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the collection's name.
     * @param name String
     */
    public void setName(String name) {
        // A null name is ignored, so the name is never null and getFilter always has a value for
        // setName.
        if (name != null) this.name = name;
    }

    // Property: Items

    /**
     * Get all of the HWFilter objects.
     * @return HWFilter[]
     */
    public HWFilter[] getItems() {
        // Passing a typed array makes toArray return HWFilter[]; the no-argument form returns
        // Object[] and the cast would fail.
        return (HWFilter[]) arrayList.toArray(new HWFilter[arrayList.size()]);
    }

    /**
     * Set all of the HWFilter objects.
     * @param value HWFilter[]
     */
    public void setItems(HWFilter[] value) {
        // Replaces the whole contents. A null array throws NullPointerException from
        // Arrays.asList, and null elements are kept, unlike add(HWFilter), which skips null.
        arrayList.clear();
        List temp = Arrays.asList(value);
        arrayList.addAll(temp);
    }

    /**
     * Alias of getItems; each call returns a new array, so changing it does not change the
     * collection.
     */
    public HWFilter[] getItem() {
        return getItems();
    }

    public void setItem(HWFilter[] value) {
        setItems(value);
    }

    /**
     * Get an HWFilter object.
     * @param index int
     * @return HWFilter
     */
    public HWFilter getItem(int index) {
        // An index out of range returns null instead of throwing.
        if (0 <= index && index < arrayList.size())
            return (HWFilter) arrayList.get(index);
        else
            return null;
    }

    /**
     * Get an HWFilter object.
     * @param name String the name of the HWFilter object.
     **/
    public HWFilter getItem(String name) {
        // A null or empty name matches nothing; with duplicate names the first filter in insertion
        // order wins.
        if (name == null || name.equals("")) return null;
        int count = arrayList.size();
        for (int i = 0; i < count; i++) {
            HWFilter filter = (HWFilter) arrayList.get(i);
            if (name.equals(filter.getName())) {
                return filter;
            }
        }
        return null;
    }

    //******************************************
    // Property: Count (Read only)
    //******************************************
    /**
     * Get the count of filters.
     * @return int
     */
    public int getCount() {
        return arrayList.size();
    }

    //******************************************
    // Method: Add
    //******************************************
    /**
     * Add an empty filter to the collection.
     * @return HWFilter
     */
    public HWFilter add() {
        // Added before it is returned, so the caller fills in the new filter in place.
        HWFilter filter = new HWFilter();
        arrayList.add(filter);
        return filter;
    }

    /**
     * Add a filter to the collection.
     * @param filter HWFilter
     */
    public void add(HWFilter filter) {
        // A null filter is skipped silently.
        if (filter != null)
        {
        	arrayList.add(filter);
        }
    }

    /**
     * Add a filter to the collection.
     * @param name String - the name of the field
     * @param operator int - filter operator
     * @param value String -  filter criteria
     * @return HWFilter - the new filter
     */
    public HWFilter add(String name, int operator, String value) {
        HWFilter filter = new HWFilter(name, operator, value);
        arrayList.add(filter);
        return filter;
    }

    public HWFilter add(String name, int operator, char value) {
        return add(name, operator, String.valueOf(value));
    }


    /**
     * 增加过滤器（用户定义）
     *
     * @param name String - the name of the field
     * @param operator int - filter operator
     * @param value String -  filter criteria
     * @param subfilter
     * @return HWFilter - the new filter
     */
    private HWFilter add(String name, int operator, String value, com.hs.bf.web.beans.HWFilter subfilter) {
        // Only one level of sub filter is copied: the items of subfilter are added as plain
        // filters, and their own sub filters are not read.
        HWFilter filter = new HWFilter(name, operator, value);
        if(filter != null){
            arrayList.add(filter);
            if(subfilter != null){
                HWFilters filters=filter.addSubFilters(subfilter.getName());
                for (int i=0; i<subfilter.getFilterItemCount(); i++) {
                    filters.add(subfilter.getFilterItemName(i),
                                getOperator(subfilter.getFilterItemOperator(i)),
                                subfilter.getFilterItemValue(i));
                }
            }
        }
        return filter;
    }

    //******************************************
    // Method: Remove
    //******************************************
    /**
     * Remove the specified filter from the collection.
     * @param index int the sequance number of the filter in the collection.
     **/
    public boolean remove(int index) {
        // An invalid index returns false and leaves the list unchanged.
        if (index < 0 || index >= arrayList.size()) {
            return false;
        } else {
            arrayList.remove(index);
            return true;
        }
    }

    /**
     * Remove the specified filter from the collection.
     * @param name String the name of the filter.
     **/
    public boolean remove(String name) {
        // Removes only the first filter with this name; the loop returns right after the removal,
        // so the shifted indexes are never used.
        if (name == null || name.equals("")) return false;
        int count = arrayList.size();
        for (int i = 0; i < count; i++) {
            HWFilter filter = (HWFilter) arrayList.get(i);
            if (name.equals(filter.getName())) {
                arrayList.remove(i);
                return true;
            }
        }
        return false;
    }

    public void removeAll() {
        arrayList.clear();
    }

    /**
     * Get the HWFilter message in XML format.
     */
    public String toString() {
        com.hs.bf.web.beans.HWFilter filter = getFilter();
        if (filter != null)
            return filter.toString();
        else
            return "";
    }


    public byte[] toByteArray() {
        com.hs.bf.web.beans.HWFilter filter = getFilter();
        if (filter != null)
            return filter.toByteArray();
        else
            return null;
    }


    /**
     * The name is set first, then every item is added in list order; sub filters are built
     * recursively through getFilter and attached under the item's field name.
     */
    private com.hs.bf.web.beans.HWFilter getFilter() {
        com.hs.bf.web.beans.HWFilter outFilter = null;
        outFilter = new com.hs.bf.web.beans.HWFilter();
        outFilter.setName(this.name);

        int count = arrayList.size();
        HWFilter filter = null;
        for (int i = 0; i < count; i++) {
            filter = (HWFilter) arrayList.get(i);
            String name = filter.getName();
            // An operator code outside 0 to 12 is written as an empty string.
            String op = getOperator(filter.getOperator());
            String value = filter.getValue();

            outFilter.addFilter(name, op, value);
            HWFilters subFilters = filter.getSubFilters();
            if(subFilters != null)
                outFilter.addSubFilter(name, subFilters.getFilter());
        }
        return outFilter;
    }

    /**
     * Codes 0 to 12 must stay the exact inverse of getOperator(String), or a filter that is read
     * and then written again changes its operator.
     */
    private String getOperator(int operator) {
        switch (operator) {
            case 0:
                return "E";
            case 1:
                return "NE";
            case 2:
                return "GT";
            case 3:
                return "LT";
            case 4:
                return "GTE";
            case 5:
                return "LTE";
            case 6:
                return "LIKE";
            case 7:
                return "EXCEPT";
            case 8:
                return "IN";
            case 9:
                return "IS";
            case 10:
                return "ISNOT";
            case 11:
                return "NED";
            case 12:
                return "EXIST";
            default:
                return "";
        }
    }

    /**
     * Matching ignores case; a null or unknown operator throws RuntimeException rather than
     * returning a default.
     */
    private int getOperator(String operator) {
        if ("E".equalsIgnoreCase(operator)) {
            return 0;
        } else if ("NE".equalsIgnoreCase(operator)) {
            return 1;
        } else if ("GT".equalsIgnoreCase(operator)) {
            return 2;
        } else if ("LT".equalsIgnoreCase(operator)) {
            return 3;
        } else if ("GTE".equalsIgnoreCase(operator)) {
            return 4;
        } else if ("LTE".equalsIgnoreCase(operator)) {
            return 5;
        } else if ("LIKE".equalsIgnoreCase(operator)) {
            return 6;
        } else if ("EXCEPT".equalsIgnoreCase(operator)) {
            return 7;
        } else if ("IN".equalsIgnoreCase(operator)) {
            return 8;
        } else if ("IS".equalsIgnoreCase(operator)) {
            return 9;
        } else if ("ISNOT".equalsIgnoreCase(operator)) {
            return 10;
        } else if ("NED".equalsIgnoreCase(operator)) {
            return 11;
        } else if ("EXIST".equalsIgnoreCase(operator)) {
            return 12;
        } else {
            throw new RuntimeException("Unknown operator");
        }
    }
}
