/*
 * An empty class with no members, so an instance carries nothing beyond its type.
 */
package com.selberen.module_bookdetail.event

class CommentReportSuccessEvent
