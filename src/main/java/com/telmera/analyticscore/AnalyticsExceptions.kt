/*
 * Errors whose messages cover a second start, two providers of one class, and use before start.
 */
package com.telmera.analyticscore

class AnalyticsAlreadyStartedException : Exception("Analytics has already been started")

class AnalyticsDuplicatedProvidersException : Exception("Only one provider of each class can be started")

class AnalyticsNotStartedException : Exception("Analytics has not been started")
