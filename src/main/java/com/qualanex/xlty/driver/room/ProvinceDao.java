/*
 * Declares the write operation for province rows: inserting a list of ProvinceDbBean entities.
 */
package com.qualanex.xlty.driver.room;

import com.qualanex.xlty.driver.bean.ProvinceDbBean;

import java.util.List;

public interface ProvinceDao {

    void insertAll(List<ProvinceDbBean> list);
}
