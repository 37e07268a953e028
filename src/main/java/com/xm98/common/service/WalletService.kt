/*
 * Declares a marker interface with no members; AccountService.markerService holds an instance.
 */
package com.xm98.common.service

interface WalletService
