// Stand-in for the runtime that the library imports: the context handed through serialization.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
