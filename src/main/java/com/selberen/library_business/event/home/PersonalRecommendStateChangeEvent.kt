/*
 * Event carrying the new on/off state of personal recommendations.
 */
package com.selberen.library_business.event.home

class PersonalRecommendStateChangeEvent (val enabled: Boolean)
