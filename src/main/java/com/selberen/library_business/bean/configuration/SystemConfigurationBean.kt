/*
 * Response wrapper; SystemConfigurationManager unwraps data with !!, so a null data throws there.
 */
package com.selberen.library_business.bean.configuration

import com.selberen.library_network.bean.BaseBean

class SystemConfigurationBean : BaseBean() {
    var data: SystemConfigurationResultBean? = null
}
