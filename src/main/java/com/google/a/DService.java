/*
 * Declares a service with no members of its own, relying wholly on BaseService.
 */
package com.google.a;

import j.m.a.BaseService;

public class DService extends BaseService {

}
